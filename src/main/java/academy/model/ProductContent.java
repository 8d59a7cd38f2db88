/*
 * Holds one content entry mapped from JSON by Gson through the SerializedName keys. Only Titulo
 * and Descripcion have getters. equals, hashCode and toString each take in all seven fields, in
 * the same order.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the content of a product.
 */
public final class ProductContent {

    /**
     * Int fields default to 0 and String fields to null when Gson finds no matching key.
     */
    @SerializedName("ContenidoProductoIntegradorId")
    private int ContenidoProductoIntegradorId;
    @SerializedName("Descripcion")
    private String Descripcion;
    @SerializedName("Estado")
    private boolean Estado;
    @SerializedName("FechaModificacion")
    private String FechaModificacion;
    @SerializedName("Posicion")
    private int Posicion;
    @SerializedName("TipoContenidoId")
    private int TipoContenidoId;
    @SerializedName("Titulo")
    private String Titulo;

    /**
     * Returns the description of the product content.
     *
     * @return Description as a String.
     */
    public String getDescripcion() {
        return Descripcion;
    }

    /**
     * Returns the title of the product content.
     *
     * @return Title as a String.
     */
    public String getTitulo() {
        return Titulo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductContent)) return false;
        ProductContent that = (ProductContent) other;
        // Comparison stops at the first field that differs. Ints and booleans use ==, and strings
        // use areEqual, which counts two nulls as equal.
        if (ContenidoProductoIntegradorId != that.ContenidoProductoIntegradorId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Descripcion, that.Descripcion)) return false;
        if (Estado != that.Estado) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(FechaModificacion, that.FechaModificacion)) return false;
        if (Posicion != that.Posicion) return false;
        if (TipoContenidoId != that.TipoContenidoId) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(Titulo, that.Titulo);
    }

    @Override
    public int hashCode() {
        // Starts the hash from the id. With ContenidoProductoIntegradorId 3, the next step gives
        // 31*3 + Descripcion.hashCode() = 93 + that hash.
        int result = Integer.hashCode(ContenidoProductoIntegradorId);
        // Descripcion, FechaModificacion and Titulo must all be non-null, or hashCode throws
        // NullPointerException, even though equals accepts nulls.
        result = 31 * result + Descripcion.hashCode();
        // true adds 1 and false adds 0 after the multiply by 31.
        result = 31 * result + (Estado ? 1 : 0);
        result = 31 * result + FechaModificacion.hashCode();
        result = 31 * result + Integer.hashCode(Posicion);
        result = 31 * result + Integer.hashCode(TipoContenidoId);
        result = 31 * result + Titulo.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Contenido(ContenidoProductoIntegradorId=" + ContenidoProductoIntegradorId + ", Descripcion=" + Descripcion + ", Estado=" + Estado + ", FechaModificacion=" + FechaModificacion + ", Posicion=" + Posicion + ", TipoContenidoId=" + TipoContenidoId + ", Titulo=" + Titulo + ')';
    }

}
