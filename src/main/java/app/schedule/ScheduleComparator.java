/*
 * Sorts ScheduleEntry objects by ascending start hour through compareValues, which places a null
 * hour before any non-null one.
 */
package app.schedule;

import academic.ScheduleEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ScheduleComparator<T> implements Comparator {
    @Override
    public final int compare(Object t2, Object t1) {
        return ComparisonsKt.compareValues(((ScheduleEntry) t2).getStartHour(), ((ScheduleEntry) t1).getStartHour());
    }
}
