/*
 * Immutable request body that Gson serializes with the capitalized keys CursoId, ElementoId and
 * TipoElementoId; CourseApi.getResources posts it as JSON. Equality and hashing cover all three
 * ids, so two instances are interchangeable whenever every id matches.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BodyResources {

    @SerializedName("CursoId")
    private final String cursoId;

    @SerializedName("ElementoId")
    private final String elementoId;

    @SerializedName("TipoElementoId")
    private final String tipoElementoId;

    public BodyResources(String cursoId, String elementoId, String tipoElementoId) {
        this.cursoId = cursoId;
        this.elementoId = elementoId;
        this.tipoElementoId = tipoElementoId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BodyResources)) return false;
        BodyResources that = (BodyResources) other;
        // Intrinsics.areEqual compares null-safely, so two nulls in the same field count as equal
        // here.
        return Intrinsics.areEqual(this.cursoId, that.cursoId) &&
                Intrinsics.areEqual(this.elementoId, that.elementoId) &&
                Intrinsics.areEqual(this.tipoElementoId, that.tipoElementoId);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences each field, so it expects all three ids to be non-null.
        int result = cursoId.hashCode();
        result = 31 * result + elementoId.hashCode();
        result = 31 * result + tipoElementoId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("BodyResources(CursoId=").append(cursoId)
                .append(", ElementoId=").append(elementoId)
                .append(", TipoElementoId=").append(tipoElementoId)
                .append(')')
                .toString();
    }
}
