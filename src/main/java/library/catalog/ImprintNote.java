/*
 * Carries one imprint description, used as an element of BibInfo's imprintNotes list. That list's
 * equality and hash, and so BibInfo's, depend on this text alone.
 */
package library.catalog;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ImprintNote {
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
        if (!(other instanceof ImprintNote)) {
            return false;
        }
        ImprintNote o = (ImprintNote) other;
        return Intrinsics.areEqual(this.description, o.description);
    }

    @Override
    public int hashCode() {
        // A null description throws NullPointerException here, and the same exception then
        // surfaces from BibInfo.hashCode through the list.
        return this.description.hashCode();
    }

    @Override
    public String toString() {
        return "PiesImprenta(descripcion=" + this.description + ')';
    }
}
