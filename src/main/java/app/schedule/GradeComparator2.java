/*
 * Orders ScheduleEntry objects ascending by getStartHour through compareValues. Any argument that
 * is not a ScheduleEntry fails the cast with ClassCastException.
 */
package app.schedule;

import academic.ScheduleEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GradeComparator2<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ScheduleEntry) first).getStartHour(), ((ScheduleEntry) second).getStartHour());
    }
}
