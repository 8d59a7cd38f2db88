/*
 * Holds one calendar week with its start date, display label, week number and year, all set by the
 * constructor. The constructor leaves the day list unset, so a list must be assigned to dayItems
 * before getDayItems is read.
 */
package app.calendar.event;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WeekItem
    implements Week
{

    public Date startDate;
    public String label;
    public int weekInYear;
    public int year;
    /**
     * Declared with a wildcard so that a list of any Day subtype, such as DayItem, can be stored;
     * getDayItems casts it back to List<Day>.
     */
    public List<? extends Day> dayItems;

    // The last argument is not used.
    public WeekItem(int weekInYear, int year, Date startDate, String label, int ignored) {
        this.weekInYear = weekInYear;
        this.year = year;
        this.startDate = startDate;
        this.label = label;
    }
    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public int getWeekInYear() {
        return weekInYear;
    }

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public List<Day> getDayItems() {
        // Reading before dayItems is assigned throws an uninitialized-property exception naming
        // dayItems; the throw null after that call is never reached.
        if (dayItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dayItems");
            throw null;
        }
        return (List<Day>) dayItems;
    }
    @Override
    public String toString() {
        return "WeekItem{" +
            "label='" + label +
            "', weekInYear=" + weekInYear +
            ", year=" + year +
            '}';
    }
}
