/*
 * Gson type token that captures List<? extends Tarea>, so JSON can be read back as a typed list of
 * Tarea.
 */
package app.nexus2;

import com.valritro.uanlapp.domain.models.nexus.Tarea;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TareaListCopyTypeToken extends TypeToken<List<? extends Tarea>> {
}
