package app.calendar;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.calendar.event.CalendarEvent;
import app.calendar.event.Day;
import app.calendar.event.Week;

/**
 * Holds the calendar state and its day, week and event lists.
 *
 */
public final class CalendarManager {

    public List<Day> events;
    public List<Week> eventTypes;
    public List<CalendarEvent> reminders;
    public Calendar currentCalendar;
    public Calendar selectedDay;
    public SimpleDateFormat dayFormat;
    public SimpleDateFormat monthFormat;
    public Locale locale = Locale.getDefault();
    public static CalendarManager instance;
    public final Context context;
    /**
     * The three lists start empty, never null, so callers can add to them without checks.
     * currentCalendar is created from the locale field as it stands when the constructor runs.
     */
    public CalendarManager(Context context) {
        this.context = context;
        currentCalendar = Calendar.getInstance(locale);
        events = new ArrayList<>();
        eventTypes = new ArrayList<>();
        reminders = new ArrayList<>();
    }

    /**
     * The shared manager, created with the given context on the first call.
     */
    public static CalendarManager getInstance(Context context) {
        if (instance == null) {
            instance = new CalendarManager(context);
        }
        return instance;
    }

    /**
     * Today: the calendar the manager was created with.
     */
    public Calendar getToday() {
        return currentCalendar;
    }

    /**
     * The weekday name format, also read as dayNameFormat.
     */
    public SimpleDateFormat getDayNameFormat() {
        return dayFormat;
    }
}
