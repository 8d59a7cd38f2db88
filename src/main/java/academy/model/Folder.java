/*
 * Holds a folder read by Gson, with its CarpetaId, Nombre, FechaCreacion and the list of Curso
 * entries it contains. equals and hashCode both include that list, so they depend on every Curso
 * in it and on the order of the entries.
 */
package academy.model;

import com.valritro.uanlapp.domain.models.nexus.Curso;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a folder containing courses.
 */
public final class Folder {

    @SerializedName("CarpetaId")
    private int CarpetaId;
    /**
     * getCursos returns this same list reference, so a caller that changes the list also changes
     * this folder's equality and hash.
     */
    @SerializedName("Cursos")
    private List<Curso> Cursos;
    @SerializedName("FechaCreacion")
    private String FechaCreacion;
    @SerializedName("Nombre")
    private String Nombre;

    /**
     * Returns the folder ID.
     *
     * @return Folder ID as an int.
     */
    public int getCarpetaId() {
        return CarpetaId;
    }

    /**
     * Returns the list of courses in the folder.
     *
     * @return List of Curso objects.
     */
    public List<Curso> getCursos() {
        return Cursos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Folder)) return false;
        Folder that = (Folder) other;
        if (CarpetaId != that.CarpetaId) return false;
        // List equality compares elements pairwise in order, so the same courses in a different
        // order make two folders unequal. Two null lists count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Cursos, that.Cursos)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(FechaCreacion, that.FechaCreacion)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(Nombre, that.Nombre);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(CarpetaId);
        // Cursos, FechaCreacion and Nombre must be non-null here, or NullPointerException is
        // thrown.
        result = 31 * result + Cursos.hashCode();
        result = 31 * result + FechaCreacion.hashCode();
        result = 31 * result + Nombre.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Carpeta(CarpetaId=" + CarpetaId + ", Cursos=" + Cursos + ", FechaCreacion=" + FechaCreacion + ", Nombre=" + Nombre + ')';
    }

}
