package app.ui.upcoming;

import com.valritro.uanlapp.domain.models.nexus.Tarea;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<? extends Tarea> available at runtime as the generic superclass, despite
 * erasure.
 */
public final class TaskListTypeToken extends TypeToken<List<? extends Tarea>> {
    /** The captured list type, read by UpcomingStateHandler as a field (TypeToken's own is private). */
    public final java.lang.reflect.Type type = getType();
}
