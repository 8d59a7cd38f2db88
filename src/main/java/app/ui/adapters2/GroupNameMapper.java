/*
 * Provides one shared single-argument function that casts its input to Grupo, rejects null, and
 * returns the group's getNombre value.
 */
package app.ui.adapters2;

import com.valritro.uanlapp.domain.models.nexus.Grupo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps a group to its name when joining the group list
public final class GroupNameMapper extends Lambda implements Function1 {
    public static final GroupNameMapper INSTANCE = new GroupNameMapper();

    public GroupNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Grupo p1 = (Grupo) o;
        // A null group throws, reporting the parameter as "it".
        Intrinsics.checkNotNullParameter(p1, "it");
        return p1.getNombre();
    }
}
