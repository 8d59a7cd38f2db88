/*
 * Holds one course structure mapped by Gson from JSON keys, with its stages, modules and capstone
 * product nested inside. No constructor is declared, so any field missing from the JSON keeps the
 * Java default of false, 0 or null. equals, hashCode and toString all read the same nine fields,
 * so two structures that compare equal also hash equal. getStages is the only getter, and it leads
 * down to Stage and then Evidence.
 */
package academy.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class CourseStructure {
    @SerializedName("AgregarContenido")
    private boolean allowContent;
    @SerializedName("CursoId")
    private int courseId;
    @SerializedName("EsBloqueado")
    private boolean locked;
    @SerializedName("Estado")
    private boolean status;
    @SerializedName("EstructuraId")
    private int structureId;
    @SerializedName("Etapas")
    private List<Stage> stages;
    /**
     * Modules stay as untyped Objects, so their equality rests on the equals of whatever runtime
     * types fill the list.
     */
    @SerializedName("Modulos")
    private List<Object> modules;
    @SerializedName("ProductoIntegrador")
    private IntegratorProduct capstoneProduct;
    @SerializedName("TipoEstructuraId")
    private int structureTypeId;

    public final List<Stage> getStages() {
        return stages;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof CourseStructure)) return false;
        CourseStructure data = (CourseStructure)other;
        // Fields are checked in declaration order and the first mismatch returns false; the
        // reference fields go through Intrinsics.areEqual, which counts two nulls as equal.
        if (allowContent != data.allowContent) return false;
        if (courseId != data.courseId) return false;
        if (locked != data.locked) return false;
        if (status != data.status) return false;
        if (structureId != data.structureId) return false;
        if (!Intrinsics.areEqual(stages, data.stages)) return false;
        if (!Intrinsics.areEqual(modules, data.modules)) return false;
        if (!Intrinsics.areEqual(capstoneProduct, data.capstoneProduct)) return false;
        if (structureTypeId != data.structureTypeId) return false;
        return true;
    }

    /**
     * Worked example: with every flag false, every int 0 and every reference null, each term is 0
     * and the hash comes out as 0.
     */
    @Override
    public int hashCode() {
        // A null capstoneProduct contributes 0. Fields fold in
        // declaration order: each prior result is multiplied by 31 before the next is added.
        // structureTypeId is added last, unmultiplied.
        return Integer.hashCode(structureTypeId) + ((Objects.hashCode(capstoneProduct) + (((((status ? 1 : 0) + (((locked ? 1 : 0) + ((allowContent ? 1 : 0) * 31 + Integer.hashCode(courseId)) * 31) * 31)) * 31 + Integer.hashCode(structureId)) * 31 + Objects.hashCode(stages)) * 31 + Objects.hashCode(modules)) * 31) * 31);
    }

    /**
     * Labels are the JSON key names, not the Java field names, and they follow an Estructura
     * prefix.
     */
    @Override
    public java.lang.String toString() {
        return new StringBuilder("Estructura(AgregarContenido=").append(allowContent).append(", CursoId=").append(courseId).append(", EsBloqueado=").append(locked).append(", Estado=").append(status).append(", EstructuraId=").append(structureId).append(", Etapas=").append(stages).append(", Modulos=").append(modules).append(", ProductoIntegrador=").append(capstoneProduct).append(", TipoEstructuraId=").append(structureTypeId).append(')').toString();
    }
}
