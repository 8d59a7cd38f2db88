/*
 * Compares getFechaFin values with Kotlin's compareValues, which places nulls first. Arguments
 * that are not Tarea throw ClassCastException.
 */
package app.nexus2;

import com.valritro.uanlapp.domain.models.nexus.Tarea;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** Orders tasks by their end date. */
public final class TaskEndDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Tarea) obj).getFechaFin(), ((Tarea) obj2).getFechaFin());
    }
}
