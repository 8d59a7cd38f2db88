package app.ui.upcoming;

import com.valritro.uanlapp.domain.models.nexus.Tarea;

import ad.a_2;

import java.util.List;

/**
 * Subclassing keeps List<? extends Tarea> available at runtime as the generic superclass, despite
 * erasure.
 */
public final class TaskListTypeToken extends a_2<List<? extends Tarea>> {
}
