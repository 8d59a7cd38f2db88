package app.ui.adapters2;

import com.valritro.uanlapp.domain.models.nexus.Grupo;

import xk.l_2;

import kotlin.jvm.internal.Intrinsics;
import yk.k_2;

// Maps a group to its name when joining the group list
public final class GroupNameMapper extends k_2 implements l_2 {
    public static final GroupNameMapper INSTANCE = new GroupNameMapper();

    public GroupNameMapper() {
        super(1);
    }

    @Override
    public Object K(Object o) {
        Grupo p1 = (Grupo) o;
        Intrinsics.checkNotNullParameter(p1, "it");
        return p1.getNombre();
    }
}
