package app.ui.upcoming;

import reflect.TypeReference;
import com.valritro.uanlapp.domain.models.nexus.Tarea;

import java.util.List;

/**
 * Keeps the List<? extends Tarea> element type available at runtime despite erasure.
 */
public final class TareaListTypeToken extends TypeReference<List<? extends Tarea>> {
}
