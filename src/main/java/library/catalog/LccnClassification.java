/*
 * Carries one LCCN classification description, an element of BibInfo's lccnClassifications list,
 * with equality and hashing based on that text alone.
 */
package library.catalog;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LccnClassification {
    @SerializedName("descripcion")
    private String description;

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LccnClassification)) {
            return false;
        }
        LccnClassification o = (LccnClassification) other;
        return Intrinsics.areEqual(this.description, o.description);
    }

    @Override
    public int hashCode() {
        // A null description throws NullPointerException here, and BibInfo.hashCode passes it on
        // through its list.
        return this.description.hashCode();
    }

    @Override
    public String toString() {
        return "ClasificacionesLCCN(descripcion=" + this.description + ')';
    }
}
