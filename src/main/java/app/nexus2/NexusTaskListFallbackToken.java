/*
 * Gives Gson the generic type List of Tarea, for parsing stored tasks.
 */
package app.nexus2;

import com.google.gson.reflect.TypeToken;
import com.valritro.uanlapp.domain.models.nexus.Tarea;

import java.util.List;

public final class NexusTaskListFallbackToken extends TypeToken<List<? extends Tarea>> {}
