/*
 * Sorts ScheduleEntry objects by ascending start hour; compareValues puts a null hour first and
 * treats two nulls as equal.
 */
package app.schedule;

import academic.ScheduleEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GradeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t2, Object t1) {
        return ComparisonsKt.compareValues(((ScheduleEntry) t2).getStartHour(), ((ScheduleEntry) t1).getStartHour());
    }
}
