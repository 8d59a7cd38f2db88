/*
 * Holds a coded item record of seven String fields as Gson maps them from JSON keys: two author
 * ids, key, quantity, two descriptions and a library id. Only description has a getter. Every
 * field stays text, even quantity and bibId, so any numeric use needs parsing first. Being
 * Serializable, whole instances can go through Java serialization.
 */
package library.catalog;


import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ItemCode implements Serializable {
    @SerializedName("autId")
    private String authorId;
    @SerializedName("autId1")
    private String authorId1;
    @SerializedName("clave")
    private String key;
    /**
     * Stored as a String even though the name suggests a count, so comparisons are textual: "01"
     * and "1" are unequal.
     */
    @SerializedName("cantidad")
    private String quantity;
    @SerializedName("descripcion")
    private String description;
    @SerializedName("descripcionInd")
    private String individualDescription;
    /**
     * Uses the same bibId key as BookSummary.libraryId but is typed String here.
     */
    @SerializedName("bibId")
    private String libraryId;

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemCode)) {
            return false;
        }
        ItemCode o = (ItemCode) other;
        // All seven fields are strings compared with null-safe Intrinsics.areEqual, so two records
        // whose fields are all null are equal.
        if (!Intrinsics.areEqual(this.authorId, o.authorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorId1, o.authorId1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, o.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, o.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, o.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.individualDescription, o.individualDescription)) {
            return false;
        }
        return Intrinsics.areEqual(this.libraryId, o.libraryId);
    }

    @Override
    public int hashCode() {
        // The seven string hashes are folded by 31 in declaration order. Any null field throws
        // NullPointerException before a value is returned.
        int result = this.authorId.hashCode();
        result = 31 * result + this.authorId1.hashCode();
        result = 31 * result + this.key.hashCode();
        result = 31 * result + this.quantity.hashCode();
        result = 31 * result + this.description.hashCode();
        result = 31 * result + this.individualDescription.hashCode();
        return result * 31 + this.libraryId.hashCode();
    }

    @Override
    public String toString() {
        // Prints under the ItemCodice prefix with the JSON key names.
        return "ItemCodice(autId=" + this.authorId + ", autId1=" + this.authorId1 + ", clave=" + this.key + ", cantidad=" + this.quantity + ", descripcion=" + this.description + ", descripcionInd=" + this.individualDescription + ", bibId=" + this.libraryId + ')';
    }
}
