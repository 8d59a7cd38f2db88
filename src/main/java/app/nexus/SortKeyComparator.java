/*
 * Compares two Stage objects through Kotlin compareValues on getPosition; arguments that are not
 * Stage fail the cast with ClassCastException.
 */
package app.nexus;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import academy.model.Stage;

// Orders stages by their position
public final class SortKeyComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Stage) obj).getPosition(), ((Stage) obj2).getPosition());
    }
}
