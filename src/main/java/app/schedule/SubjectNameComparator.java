package app.schedule;

import java.util.Comparator;

import academic.KardexEntry;

/**
 * Compares KardexEntry objects by learning unit. Other types fail the cast.
 */
public final class SubjectNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ok.b_2.a(((KardexEntry) first).getLearningUnit(), ((KardexEntry) second).getLearningUnit());
    }
}
