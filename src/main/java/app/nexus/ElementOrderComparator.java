/*
 * Orders ResourceItem objects by getPosition using Kotlin compareValues, so a null position sorts
 * before any non-null one.
 */
package app.nexus;

import java.util.Comparator;

import model2.ResourceItem;
import kotlin.comparisons.ComparisonsKt;

public final class ElementOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((ResourceItem)t1).getPosition(), ((ResourceItem)t2).getPosition());
    }
}
