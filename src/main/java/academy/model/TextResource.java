package academy.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a text resource.
 */
public final class TextResource {

    @SerializedName("Contenido")
    private String ProductContent;
    @SerializedName("EsBasico")
    private boolean EsBasico;
    @SerializedName("Estado")
    private boolean Estado;
    @SerializedName("MostrarEstudiante")
    private boolean MostrarEstudiante;
    @SerializedName("Posicion")
    private int Posicion;
    @SerializedName("TextoId")
    private int TextoId;
    @SerializedName("Titulo")
    private String Titulo;
    @SerializedName("Vinculado")
    private boolean Vinculado;

    /**
     * Returns the content of the text resource.
     *
     * @return Content as a String.
     */
    public String getContenido() {
        return ProductContent;
    }

    /**
     * Indicates whether the text resource should be displayed to students.
     *
     * @return true if the text resource should be shown to students, false otherwise.
     */
    public boolean getMostrarEstudiante() {
        return MostrarEstudiante;
    }

    /**
     * Returns the position of the text resource.
     *
     * @return Position as an int.
     */
    public int getPosicion() {
        return Posicion;
    }

    /**
     * ProductContent takes part in equality, so two texts with the same TextoId but different content
     * are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextResource)) return false;
        TextResource that = (TextResource) other;
        if (!Intrinsics.areEqual(ProductContent, that.ProductContent)) return false;
        if (EsBasico != that.EsBasico) return false;
        if (Estado != that.Estado) return false;
        if (MostrarEstudiante != that.MostrarEstudiante) return false;
        if (Posicion != that.Posicion) return false;
        if (TextoId != that.TextoId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Titulo, that.Titulo)) return false;
        return Vinculado == that.Vinculado;
    }

    @Override
    public int hashCode() {
        // The hash starts from ProductContent rather than from TextoId. ProductContent and Titulo must both
        // be non-null, or NullPointerException is thrown.
        int result = ProductContent.hashCode();
        // Booleans add 1 or 0, so EsBasico true after ProductContent hash h gives h*31+1. Arithmetic
        // wraps silently on int overflow.
        result = 31 * result + (EsBasico ? 1 : 0);
        result = 31 * result + (Estado ? 1 : 0);
        result = 31 * result + (MostrarEstudiante ? 1 : 0);
        result = 31 * result + Integer.hashCode(Posicion);
        result = 31 * result + Integer.hashCode(TextoId);
        result = 31 * result + Titulo.hashCode();
        result = 31 * result + (Vinculado ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RecursosTexto(Contenido=" + ProductContent + ", EsBasico=" + EsBasico + ", Estado=" + Estado + ", MostrarEstudiante=" + MostrarEstudiante + ", Posicion=" + Posicion + ", TextoId=" + TextoId + ", Titulo=" + Titulo + ", Vinculado=" + Vinculado + ')';
    }

}
