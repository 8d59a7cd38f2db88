package app.agenda.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.agendacalendarview.AgendaCalendarView;
import com.valritro.uanlapp.ui.components.agendacalendarview.calendar.weekslist.WeekListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import agenda.AgendaAdapter;
import app.agenda.EventAdapter;
import app.animation.WeekScrollListener;
import app.animation.WeeksAdapter;
import app.calendar.CalendarListener;
import app.calendar.CalendarManager;
import app.calendar.event.CalendarEvent;
import app.calendar.event.Day;
import app.calendar.event.DayItem;
import app.calendar.event.WeekItem;

/**
 * Fills an AgendaCalendarView: setRange builds the weeks and days of the shared CalendarManager
 * between two dates and puts them in the weeks list; setItems files the classes under their days,
 * marks those days and shows them in the agenda list, rendered by the given adapter. The view is
 * shown (it starts transparent) once its items are set.
 */
public final class AgendaContentManager {
    public final CalendarListener listener;
    public final AgendaCalendarView view;
    public final AgendaAdapter adapter;
    public Locale locale = Locale.getDefault();

    public AgendaContentManager(CalendarListener listener, AgendaCalendarView view, AgendaAdapter adapter) {
        this.listener = listener;
        this.view = view;
        this.adapter = adapter;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * Builds the weeks from the one holding minDate to the one holding maxDate and shows the week
     * that holds today.
     */
    public void setRange(Calendar minDate, Calendar maxDate) {
        Context context = view.getContext();
        CalendarManager manager = CalendarManager.getInstance(context);
        manager.locale = locale;
        manager.dayFormat = new SimpleDateFormat("EEE", locale);
        manager.monthFormat = new SimpleDateFormat(context.getString(R.string.month_half_name_format), locale);
        manager.events.clear();
        manager.eventTypes.clear();

        Calendar cal = Calendar.getInstance(locale);
        cal.setTime(minDate.getTime());
        // Weeks start on Monday, as the day-name row above them (view_calendar) does.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        int todayWeek = 0;
        while (!cal.after(maxDate)) {
            WeekItem week = new WeekItem(cal.get(Calendar.WEEK_OF_YEAR), cal.get(Calendar.YEAR), cal.getTime(),
                    manager.monthFormat.format(cal.getTime()), 0);
            List<DayItem> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                DayItem day = DayItem.fromCalendar(cal);
                if (day.isToday()) {
                    todayWeek = manager.eventTypes.size();
                }
                days.add(day);
                manager.events.add(day);
                cal.add(Calendar.DATE, 1);
            }
            week.dayItems = days;
            manager.eventTypes.add(week);
        }

        WeekListView weeksList = view.getCalendarView() == null ? null : view.getCalendarView().container;
        if (weeksList != null) {
            Drawable selected = view.getBackgroundDrawable() != null ? view.getBackgroundDrawable()
                    : ContextCompat.getDrawable(context, R.drawable.agenda_selected_day);
            weeksList.setAdapter(new WeeksAdapter(context, manager.getToday(),
                    ContextCompat.getColor(context, R.color.theme_text_icons),
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.calendar_text_current_day),
                    ContextCompat.getColor(context, R.color.theme_text_icons),
                    selected,
                    ContextCompat.getColor(context, R.color.calendar_past_days_bg),
                    ContextCompat.getColor(context, R.color.white)));
            weeksList.clearOnScrollListeners();
            weeksList.addOnScrollListener(new WeekScrollListener(weeksList));
            weeksList.scrollToPosition(todayWeek);
        }
    }

    /** The name the schedule load callback uses for setRange. */
    public void setDateRange(Calendar minDate, Calendar maxDate) {
        setRange(minDate, maxDate);
    }

    /**
     * Files each class under its day (the day cell of the range that has its date), highlights
     * those days and lists the classes in the agenda.
     */
    public void setItems(List<? extends CalendarEvent> items) {
        CalendarManager manager = CalendarManager.getInstance(view.getContext());
        manager.reminders.clear();
        for (CalendarEvent item : items) {
            Calendar instanceDay = item.getInstanceDay();
            for (Day day : manager.events) {
                Calendar cal = Calendar.getInstance(locale);
                cal.setTime(day.getDate());
                if (cal.get(Calendar.YEAR) == instanceDay.get(Calendar.YEAR)
                        && cal.get(Calendar.DAY_OF_YEAR) == instanceDay.get(Calendar.DAY_OF_YEAR)) {
                    day.setHighlighted(true);
                    item.setDayReference(day);
                }
            }
            manager.reminders.add(item);
        }

        EventAdapter eventAdapter = new EventAdapter();
        eventAdapter.getRenderers().add(adapter);
        view.getAgendaView().agendaListView.setAdapter(eventAdapter);
        view.getAgendaView().agendaListView.setOnStickyHeaderChangedListener(view);
        view.setCallbacks(listener);
        WeekListView weeksList = view.getCalendarView() == null ? null : view.getCalendarView().container;
        if (weeksList != null && weeksList.getAdapter() != null) {
            weeksList.getAdapter().notifyDataSetChanged();
        }
        view.setAlpha(1f);
    }

    /** The name the schedule load callback uses for setItems. */
    public void setEvents(List<? extends CalendarEvent> items) {
        setItems(items);
    }
}
