/*
 * Orders Tarea objects by getFechaFin through compareValues, which puts a null end date before any
 * non-null one.
 */
package app.ui.upcoming;

import com.valritro.uanlapp.domain.models.nexus.Tarea;

import java.util.Comparator;

public final class TaskEndDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Tarea) a).getFechaFin(), ((Tarea) b).getFechaFin());
    }
}
