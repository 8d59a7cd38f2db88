/*
 * Gives Gson the full generic list type of Tarea elements, which plain class literals cannot
 * express.
 */
package app.ui.upcoming;

import com.google.gson.reflect.TypeToken;
import com.valritro.uanlapp.domain.models.nexus.Tarea;

import java.util.List;

public final class TareaListTypeToken extends TypeToken<List<? extends Tarea>> {
}
