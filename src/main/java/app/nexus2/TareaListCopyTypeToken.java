package app.nexus2;

import com.valritro.uanlapp.domain.models.nexus.Tarea;

import java.util.List;

import reflection.TypeReference;

public final class TareaListCopyTypeToken extends TypeReference<List<? extends Tarea>> {
}
