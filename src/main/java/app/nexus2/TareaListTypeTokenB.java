/*
 * Gson type token for deserializing a JSON list of Tarea objects.
 */
package app.nexus2;

import com.valritro.uanlapp.domain.models.nexus.Tarea;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TareaListTypeTokenB extends TypeToken<List<? extends Tarea>> {
}
