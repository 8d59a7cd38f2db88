package com.valritro.uanlapp.ui.components.agendacalendarview.calendar.weekslist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.calendar.CalendarManager;
import app.calendar.event.Day;
import app.calendar.event.Week;

/**
 * The list of weeks, one row each. The scroll listener (WeekScrollListener) keeps two flags here:
 * a drag arms scrollToTodayPending, a fling sets userScrolling; once the list rests it re-centres
 * on today's row.
 */
public class WeekListView extends RecyclerView {
    public boolean scrollToTodayPending;
    public boolean userScrolling;

    public WeekListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    /** The row on screen that holds today, or null when it is not shown. */
    public View findTodayView() {
        CalendarManager manager = CalendarManager.instance;
        if (manager == null) {
            return null;
        }
        List<Week> weeks = manager.eventTypes;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getChildAdapterPosition(child);
            if (position < 0 || position >= weeks.size()) {
                continue;
            }
            for (Day day : weeks.get(position).getDayItems()) {
                if (day.isToday()) {
                    return child;
                }
            }
        }
        return null;
    }

    /** Scrolls so that the first row on screen starts at the top edge. */
    public void alignToWeek() {
        View first = getChildAt(0);
        if (first != null && first.getTop() != 0) {
            scrollBy(0, first.getTop());
        }
    }

    public void scrollByOffset(int dx, int dy) {
        smoothScrollBy(dx, dy);
    }
}
