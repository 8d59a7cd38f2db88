/*
 * Holds one document's metadata as filled by Gson from the keys given in each SerializedName
 * annotation. Getters expose four of the String fields. equals, hashCode and toString each cover
 * all nine fields in declaration order.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a document within an application.
 */
public final class Document {

    @SerializedName("Descargable")
    private boolean Descargable;
    @SerializedName("DocumentoId")
    private int DocumentoId;
    @SerializedName("Estado")
    private boolean Estado;
    /**
     * Extension, FechaCreacion, Nombre and URL stay null when their keys are missing, which equals
     * accepts but hashCode does not.
     */
    @SerializedName("Extension")
    private String Extension;
    @SerializedName("FechaCreacion")
    private String FechaCreacion;
    @SerializedName("Nombre")
    private String Nombre;
    @SerializedName("Peso")
    private int Peso;
    @SerializedName("TipoDocumentoId")
    private int TipoDocumentoId;
    @SerializedName("URL")
    private String URL;

    public String getFechaCreacion() {
        return FechaCreacion;
    }

    public String getExtension() {
        return Extension;
    }

    public String getNombre() {
        return Nombre;
    }

    public String getURL() {
        return URL;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and any other type before the cast below.
        if (!(other instanceof Document)) return false;
        Document that = (Document) other;
        if (Descargable != that.Descargable) return false;
        if (DocumentoId != that.DocumentoId) return false;
        if (Estado != that.Estado) return false;
        // areEqual counts two null values as equal and otherwise delegates to String.equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Extension, that.Extension)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(FechaCreacion, that.FechaCreacion)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Nombre, that.Nombre)) return false;
        if (Peso != that.Peso) return false;
        if (TipoDocumentoId != that.TipoDocumentoId) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(URL, that.URL);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with 1 or 0 from Descargable. With Descargable true and DocumentoId 7,
        // the next step gives 31*1 + 7 = 38.
        int result = (Descargable ? 1 : 0);
        result = 31 * result + Integer.hashCode(DocumentoId);
        result = 31 * result + (Estado ? 1 : 0);
        // Calling hashCode on a null String throws NullPointerException, so any Document that is
        // hashed or put in a hash set needs non-null Extension, FechaCreacion, Nombre and URL.
        result = 31 * result + Extension.hashCode();
        result = 31 * result + FechaCreacion.hashCode();
        result = 31 * result + Nombre.hashCode();
        result = 31 * result + Integer.hashCode(Peso);
        result = 31 * result + Integer.hashCode(TipoDocumentoId);
        result = 31 * result + URL.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Documento(Descargable=" + Descargable + ", DocumentoId=" + DocumentoId + ", Estado=" + Estado + ", Extension=" + Extension + ", FechaCreacion=" + FechaCreacion + ", Nombre=" + Nombre + ", Peso=" + Peso + ", TipoDocumentoId=" + TipoDocumentoId + ", URL=" + URL + ')';
    }

}
