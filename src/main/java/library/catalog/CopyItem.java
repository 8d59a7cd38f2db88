/*
 * Describes one physical copy, read by Gson from the JSON keys named in @SerializedName: an int ID
 * plus eight text fields covering classification, location, status, code, copy and volume labels,
 * URL and public notes. It implements Serializable, so Java serialization accepts it, including as
 * an element of the copies list in LibraryCopies. Only code, copy and status have getters.
 */
package library.catalog;


import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CopyItem implements Serializable {
    /**
     * A primitive int, so a missing ID key reads as 0.
     */
    @SerializedName("ID")
    private int id;
    @SerializedName("clasificacion")
    private String classification;
    @SerializedName("localizacion")
    private String location;
    /**
     * Free text from the payload; no values are checked or normalised here.
     */
    @SerializedName("estado")
    private String status;
    @SerializedName("codigo")
    private String code;
    @SerializedName("copia")
    private String copy;
    @SerializedName("volumen")
    private String volume;
    @SerializedName("url")
    private String url;
    @SerializedName("NotasPublicas")
    private String publicNotes;

    public final String getCode() {
        return this.code;
    }

    public final String getCopy() {
        return this.copy;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopyItem)) {
            return false;
        }
        CopyItem o = (CopyItem) other;
        // The int ID is compared first; the eight strings follow through null-safe
        // Intrinsics.areEqual.
        if (this.id != o.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classification, o.classification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, o.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, o.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, o.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.copy, o.copy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volume, o.volume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, o.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.publicNotes, o.publicNotes);
    }

    @Override
    public int hashCode() {
        // For ID 7, the fold starts at 7, then becomes 7*31 plus classification's hash, and so on
        // through publicNotes. Each of the eight String fields must be non-null, or this throws
        // NullPointerException.
        int result = Integer.hashCode(this.id);
        result = 31 * result + this.classification.hashCode();
        result = 31 * result + this.location.hashCode();
        result = 31 * result + this.status.hashCode();
        result = 31 * result + this.code.hashCode();
        result = 31 * result + this.copy.hashCode();
        result = 31 * result + this.volume.hashCode();
        result = 31 * result + this.url.hashCode();
        return result * 31 + this.publicNotes.hashCode();
    }

    @Override
    public String toString() {
        // Prints under the Ejemplares prefix with the JSON key names.
        return "Ejemplares(ID=" + this.id + ", clasificacion=" + this.classification + ", localizacion=" + this.location + ", estado=" + this.status + ", codigo=" + this.code + ", copia=" + this.copy + ", volumen=" + this.volume + ", url=" + this.url + ", NotasPublicas=" + this.publicNotes + ')';
    }
}
