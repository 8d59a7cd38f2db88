/*
 * Holds an immutable id, name and position triple. Unlike the other model classes it has a
 * constructor and final fields, and equals, hashCode and toString all cover the three fields.
 */
package academy.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class EvidenceItem {
    @SerializedName("ElementoId")
    private final int elementId;
    @SerializedName("Nombre")
    private final String name;
    @SerializedName("Posicion")
    private final int position;

    /**
     * Rejects a null name by throwing, and reports the JSON key Nombre as the parameter name, so
     * every instance built through this constructor holds a name.
     */
    public EvidenceItem(int elementId, String name, int position) {
        Intrinsics.checkNotNullParameter(name, "Nombre");
        this.elementId = elementId;
        this.name = name;
        this.position = position;
    }

    public final int getElementId() {
        return elementId;
    }

    public final String getName() {
        return name;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof EvidenceItem)) return false;
        EvidenceItem data = (EvidenceItem)other;
        if (elementId != data.elementId) return false;
        if (!Intrinsics.areEqual(name, data.name)) return false;
        if (position != data.position) return false;
        return true;
    }

    /**
     * Example: elementId 2, name "a" (hash 97) and position 3 give (2*31+97)*31+3 = 4932.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(position) + ((Integer.hashCode(elementId) * 31 + Objects.hashCode(name)) * 31);
    }

    @Override
    public java.lang.String toString() {
        return new StringBuilder("EvidenceItem(ElementoId=").append(elementId).append(", Nombre=").append(name).append(", Posicion=").append(position).append(')').toString();
    }
}
