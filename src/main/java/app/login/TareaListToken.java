/*
 * Gson type token for deserializing a JSON array into a List of Tarea.
 */
package app.login;

import com.valritro.uanlapp.domain.models.nexus.Tarea;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TareaListToken extends TypeToken<List<? extends Tarea>> {
}
