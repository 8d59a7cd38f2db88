/*
 * Orders kardex entries by ascending semester number, whatever the class name says.
 */
package app.schedule;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import academic.KardexEntry;

public final class GroupIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to KardexEntry, so any other element type throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((KardexEntry) first).getSemester(), ((KardexEntry) second).getSemester());
    }
}
