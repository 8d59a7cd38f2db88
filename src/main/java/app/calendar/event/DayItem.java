/*
 * Builds and holds one calendar day as a mutable value. fromCalendar reads a Calendar and the
 * shared CalendarManager state to fill in the date, the day-of-month number, the today flag and
 * the display label, then marks day 1 as first of month. The selection, highlight, today and
 * first-of-month flags stay writable afterwards through setters. Two setter pairs write the same
 * first-of-month field.
 */
package app.calendar.event;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.calendar.CalendarManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * A calendar day.
 */
public final class DayItem
    implements Day
{

    /**
     * Instant taken from the source Calendar; toString needs it to be non-null.
     */
    public Date date;
    /**
     * Day of month, from 1 to 31 when built by fromCalendar.
     */
    public int value;
    public boolean selected;
    public boolean isFirstOfMonth;
    public boolean today;
    /**
     * Text returned by getLabel; fromCalendar fills it by applying the manager's monthFormat to
     * the date.
     */
    public String dayOfWeek;
    public boolean highlighted;

    public DayItem(Date date, int value, boolean today, String dayOfWeek) {
        this.date = date;
        this.value = value;
        this.today = today;
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * Requires CalendarManager.instance and its monthFormat to be set. Both are checked before
     * they are used.
     */
    public static DayItem fromCalendar(Calendar cal) {

        Date date = cal.getTime();
        CalendarManager manager = CalendarManager.instance;
        Intrinsics.checkNotNull(manager);
        Calendar today = manager.currentCalendar;
        // A day counts as today when its month, year and day of month all equal the manager's
        // current calendar, so the time of day is ignored: 10 March at 23:59 matches a current
        // calendar at 10 March 00:05.
        boolean isToday = (cal.get(Calendar.MONTH) == today.get(Calendar.MONTH)) &&
            (cal.get(Calendar.YEAR) == today.get(Calendar.YEAR)) &&
            (cal.get(Calendar.DATE) == today.get(Calendar.DATE));

        int val = cal.get(Calendar.DATE);
        CalendarManager formatManager = CalendarManager.instance;
        Intrinsics.checkNotNull(formatManager);
        SimpleDateFormat monthNameFormat = formatManager.monthFormat;
        Intrinsics.checkNotNull(monthNameFormat);

        // The label comes from formatting the date with the manager's monthFormat, so it follows
        // whatever pattern and locale that formatter carries.
        String dayOfWeek = monthNameFormat.format(date);
        DayItem dayItem = new DayItem(date, val, isToday, dayOfWeek);
        // Only a day-of-month value of 1 sets the first-of-month flag; every other day keeps the
        // default false.
        if (val == 1) {
            dayItem.isFirstOfMonth = true;
        }
        dayItem.today = isToday;
        return dayItem;
    }

    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isHighlighted() {
        return highlighted;
    }

    @Override
    public String getLabel() {
        return dayOfWeek;
    }

    @Override
    public boolean isFirstOfMonth() {
        return isFirstOfMonth;
    }

    public void setFirstOfMonth(boolean firstOfMonth) {
        this.isFirstOfMonth = firstOfMonth;
    }


    @Override
    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public String toString() {
        Date date = this.date;
        // checkNotNull throws when date is null, so printing a DayItem needs a date set.
        Intrinsics.checkNotNull(date);
        return "DayItem{" +
            "Date='" + date +
            ", value=" + value +
            '}';
    }

    /** The first-of-month flag under the name the schedule screen sets. */
    public boolean isFirstDayOfMonth() {
        return isFirstOfMonth;
    }

    /**
     * Writes the same field as setFirstOfMonth, so either setter changes what both getters return.
     */
    public void setFirstDayOfMonth(boolean firstDayOfMonth) {
        this.isFirstOfMonth = firstDayOfMonth;
    }
}
