/*
 * Groups the copies held by one library: an int id, the library name and a list of CopyItem, as
 * Gson reads them for BibInfo's libraryCopies list. It is Serializable, and its elements are
 * Serializable CopyItem objects. Callers read the name and the copies; the id is used only by
 * equals, hashCode and toString.
 */
package library.catalog;


import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LibraryCopies implements Serializable {
    @SerializedName("bibliotecaId")
    private int libraryId;
    @SerializedName("nombreBiblioteca")
    private String libraryName;
    @SerializedName("ejemplares")
    private List<CopyItem> copies;

    public final List<CopyItem> getCopies() {
        return this.copies;
    }

    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryCopies)) {
            return false;
        }
        LibraryCopies o = (LibraryCopies) other;
        if (this.libraryId != o.libraryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.libraryName, o.libraryName)) {
            return false;
        }
        return Intrinsics.areEqual(this.copies, o.copies);
    }

    @Override
    public int hashCode() {
        // Worked example: id 3, name "A" (hash 65) and an empty list (hash 1) give 3, then
        // 3*31+65=158, then 158*31+1=4899. A null name or list throws NullPointerException.
        int result = Integer.hashCode(this.libraryId);
        result = 31 * result + this.libraryName.hashCode();
        return result * 31 + this.copies.hashCode();
    }

    @Override
    public String toString() {
        return "EjemplaresEnBiblioteca(bibliotecaId=" + this.libraryId + ", nombreBiblioteca=" + this.libraryName + ", ejemplares=" + this.copies + ')';
    }
}
