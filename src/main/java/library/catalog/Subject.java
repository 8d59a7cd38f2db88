/*
 * Carries one subject heading description, an element of BibInfo's subjects list, with equality
 * and hashing based on that text alone.
 */
package library.catalog;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Subject {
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
        if (!(other instanceof Subject)) {
            return false;
        }
        Subject o = (Subject) other;
        return Intrinsics.areEqual(this.description, o.description);
    }

    @Override
    public int hashCode() {
        // A null description throws NullPointerException here, and BibInfo.hashCode passes it on
        // because it hashes the subjects list.
        return this.description.hashCode();
    }

    @Override
    public String toString() {
        return "Materia(descripcion=" + this.description + ')';
    }
}
