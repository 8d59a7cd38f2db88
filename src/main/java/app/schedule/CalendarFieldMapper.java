/*
 * Writes a parsed hour string into one calendar field, then returns the schedule entry's end hour
 * rather than the written value.
 */
package app.schedule;

import java.util.Calendar;

import academic.ScheduleEntry;

public final class CalendarFieldMapper {
    public static final String applyEndHour(String hour, Calendar calendar, int field, ScheduleEntry scheduleEntry) {
        // Integer.parseInt throws NumberFormatException unless hour is a plain integer.
        calendar.set(field, Integer.parseInt(hour));
        return scheduleEntry.getEndHour();
    }
}
