/*
 * Pairs a Day with a Calendar set to its date at construction; both fields are public, so
 * reassigning one later leaves the other unchanged.
 */
package app.dispatch;

import app.calendar.event.Day;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public class DateTracker {
    public Calendar calendar;
    public Day dateSource;

    public DateTracker(Day dateSource) {
        this.dateSource = dateSource;
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        this.calendar = calendar;
        calendar.setTime(this.dateSource.getDate());
    }
}
