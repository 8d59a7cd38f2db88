/*
 * Carries one additional author name, an element of BibInfo's otherAuthors list, with equality and
 * hashing based on that name alone.
 */
package library.catalog;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class OtherAuthor {
    @SerializedName("nombre")
    private String name;

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherAuthor)) {
            return false;
        }
        OtherAuthor o = (OtherAuthor) other;
        return Intrinsics.areEqual(this.name, o.name);
    }

    @Override
    public int hashCode() {
        // A null name throws NullPointerException here, and the same exception surfaces from
        // BibInfo.hashCode through its list.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "OtrosAutores(nombre=" + this.name + ')';
    }
}
