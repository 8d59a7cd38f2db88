/*
 * Gives Gson the generic type List of Tarea for parsing.
 */
package app.nexus2;

import com.google.gson.reflect.TypeToken;
import com.valritro.uanlapp.domain.models.nexus.Tarea;

import java.util.List;

public final class NexusTaskListToken extends TypeToken<List<? extends Tarea>> {}
