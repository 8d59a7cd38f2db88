/*
 * Marks as selected the day cell in the calendar manager's week list that falls on the event's
 * instance day, and clears the selection on every other day. It then redraws the week list and
 * scrolls it smoothly to the week holding that day. It does nothing when no CalendarManager
 * instance exists or the calendar view has no container.
 */
package provider;

import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.ui.components.agendacalendarview.calendar.CalendarView;

import java.util.Calendar;
import java.util.List;

import app.calendar.CalendarManager;
import app.calendar.event.CalendarEvent;
import app.calendar.event.Day;
import app.calendar.event.Week;

/**
 * Posted when the agenda's sticky header changes: selects the header's day in the weeks list and
 * scrolls that week into view.
 */
public final class DayScrollRunnable implements Runnable {
    public final CalendarView calendarView;
    public final CalendarEvent event;

    public DayScrollRunnable(CalendarView calendarView, CalendarEvent event) {
        this.calendarView = calendarView;
        this.event = event;
    }

    @Override
    public void run() {
        CalendarManager manager = CalendarManager.instance;
        if (manager == null || calendarView.container == null) {
            return;
        }
        Calendar target = event.getInstanceDay();
        List<Week> weeks = manager.eventTypes;
        // Stays -1 when no day matches, so no scroll happens. When the date appears in more than
        // one week, the last match is kept.
        int weekIndex = -1;
        for (int i = 0; i < weeks.size(); i++) {
            for (Day day : weeks.get(i).getDayItems()) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(day.getDate());
                // Compares year and day of year only, so the time of day is ignored: an event at
                // 18:30 matches its day's cell just as one at 00:00 does.
                boolean same = cal.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                        && cal.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
                day.setSelected(same);
                if (same) {
                    weekIndex = i;
                }
            }
        }
        // The whole list is redrawn because any row may have changed its selection.
        RecyclerView.Adapter adapter = calendarView.container.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (weekIndex >= 0) {
            calendarView.container.smoothScrollToPosition(weekIndex);
        }
    }
}
