package app.login;

import com.valritro.uanlapp.domain.models.nexus.Tarea;

import java.util.List;

/**
 * The subclass exists only to fix the type argument List<? extends Tarea>.
 */
public final class TareaListToken extends ad.a_2<List<? extends Tarea>> {
}
