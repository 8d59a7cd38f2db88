package com.valritro.uanlapp.ui.components.agendacalendarview.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.agendacalendarview.calendar.weekslist.WeekListView;

/**
 * The calendar half of AgendaCalendarView: the row of day names (cal_day_names) over the list of
 * weeks (container).
 */
public class CalendarView extends LinearLayout {
    public WeekListView container;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true);
        container = findViewById(R.id.list_week);
    }

    public WeekListView getContainer() {
        return container;
    }
}
