/*
 * Orders Grade objects by learning unit ascending, with a null unit first; GradesListUpdater sorts
 * grade lists with it.
 */
package app.schedule;

import academic.Grade;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object t2, Object t1) {
        return ComparisonsKt.compareValues(((Grade) t2).getLearningUnit(), ((Grade) t1).getLearningUnit());
    }
}
