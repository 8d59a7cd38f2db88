package academy.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents an archive (file) in a folder.
 */
public final class FileRecord {

    @SerializedName("CarpetaId")
    private int CarpetaId;
    @SerializedName("DocumentoId")
    private int DocumentoId;
    @SerializedName("ElementoId")
    private int ElementoId;
    @SerializedName("EquipoId")
    private int EquipoId;
    @SerializedName("TipoElementoId")
    private int TipoElementoId;

    /**
     * Returns the document ID of the archive.
     *
     * @return Document ID as an int.
     */
    public int getDocumentoId() {
        return DocumentoId;
    }
    /**
     * Returns the element type ID of the archive.
     *
     * @return Element type ID as an int.
     */
    public int getTipoElementoId() {
        return TipoElementoId;
    }

    /**
     * Equal only when all five ids match. There are no reference fields, so neither equals nor
     * hashCode can meet a null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileRecord)) return false;
        FileRecord that = (FileRecord) other;
        if (CarpetaId != that.CarpetaId) return false;
        if (DocumentoId != that.DocumentoId) return false;
        if (ElementoId != that.ElementoId) return false;
        if (EquipoId != that.EquipoId) return false;
        return TipoElementoId == that.TipoElementoId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself. With ids 1, 2, 3, 4, 5 the hash is
        // ((((1*31+2)*31+3)*31+4)*31+5) = 986115.
        int result = Integer.hashCode(CarpetaId);
        result = 31 * result + Integer.hashCode(DocumentoId);
        result = 31 * result + Integer.hashCode(ElementoId);
        result = 31 * result + Integer.hashCode(EquipoId);
        result = 31 * result + Integer.hashCode(TipoElementoId);
        return result;
    }

    @Override
    public String toString() {
        return "Archivo(CarpetaId=" + CarpetaId + ", DocumentoId=" + DocumentoId + ", ElementoId=" + ElementoId + ", EquipoId=" + EquipoId + ", TipoElementoId=" + TipoElementoId + ')';
    }

}
