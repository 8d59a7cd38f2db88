package app.calendar.view;

import android.view.View;

import java.util.Calendar;

/**
 * <h1>CalendarAdapterBase</h1>
 * <p>
 * Class to adapt the data that is shown to the user
 */
public abstract class CalendarAdapterBase<T> {
    /**
     * Bind the item data
     *
     * @param view  The view where the data will be placed
     * @param item  The item data
     * @param index the index of the item
     */
    public abstract void bindItem(View view, T item, int index);

    /**
     * The layout of each day
     *
     * @return The layout XML
     */
    public abstract int getLayoutForDay(boolean isCalendarItem);

    /**
     * Bind the general day data
     *
     * @param view   The parent view of all views inside the day
     * @param period The period of the current day
     */
    public abstract void bindDay(View view, Calendar period);

    /**
     * The amount of items
     *
     * @return The amount of items
     */
    public abstract int getItemCount();
}
