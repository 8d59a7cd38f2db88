package library.catalog;

import java.util.List;

import xc.c_2;

import yk.j_2;

/**
 * Declares no getter. In this class, tags is read only by equals, hashCode and toString.
 */
public final class MarcRecord {
    @c_2("etiquetas")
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
        return j_2.a(this.tags, o.tags);
    }

    @Override
    public int hashCode() {
        // tags must be non-null; an empty list hashes to 1.
        return this.tags.hashCode();
    }

    @Override
    public String toString() {
        return "Marc(etiquetas=" + this.tags + ')';
    }

}
