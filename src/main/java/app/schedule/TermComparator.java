/*
 * Ascending start-hour order for ScheduleEntry objects, with compareValues placing a null hour
 * ahead of set ones.
 */
package app.schedule;

import academic.ScheduleEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TermComparator<T> implements Comparator {
    @Override
    public final int compare(Object t2, Object t1) {
        return ComparisonsKt.compareValues(((ScheduleEntry) t2).getStartHour(), ((ScheduleEntry) t1).getStartHour());
    }
}
