/*
 * Holds the tags of a MARC record as an untyped list that Gson fills with generic maps, lists and
 * primitives. No getter exposes the list, so outside code reaches it only through equals, hashCode
 * and toString.
 */
package library.catalog;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MarcRecord {
    @SerializedName("etiquetas")
    private List<Object> tags;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarcRecord)) {
            return false;
        }
        MarcRecord o = (MarcRecord) other;
        return Intrinsics.areEqual(this.tags, o.tags);
    }

    @Override
    public int hashCode() {
        // Uses the list's element-wise hash; a record read without an etiquetas key has a null
        // list and throws NullPointerException here.
        return this.tags.hashCode();
    }

    @Override
    public String toString() {
        return "Marc(etiquetas=" + this.tags + ')';
    }

}
