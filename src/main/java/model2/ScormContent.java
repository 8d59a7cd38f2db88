/*
 * Immutable SCORM package entry: a description, a flag for showing it to students, a SCORM name, a
 * package string and an int id, read from Spanish JSON keys. The constructor rejects a null for
 * any of the three strings, and hashCode relies on that by dereferencing them directly. equals and
 * hashCode both cover all five fields in declaration order.
 */
package model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ScormContent implements Serializable {
    @SerializedName("Descripcion")
    private final String description;

    @SerializedName("MostrarEstudiante")
    private final boolean showToStudent;

    @SerializedName("NombreScorm")
    private final String scormName;

    @SerializedName("Paquete")
    private final String packageName;

    @SerializedName("ScormId")
    private final int scormId;

    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof ScormContent)) {
            return false;
        } else {
            // Compares description, the show flag, the name and the package, and checks the int id
            // last.
            ScormContent other = (ScormContent)o;
            if(!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if(this.showToStudent != other.showToStudent) {
                return false;
            } else if(!Intrinsics.areEqual(this.scormName, other.scormName)) {
                return false;
            } else if(!Intrinsics.areEqual(this.packageName, other.packageName)) {
                return false;
            } else {
                return this.scormId == other.scormId;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.description.hashCode();
        // The flag becomes 1 for true and 0 for false, and the following check keeps 1 as 1. For a
        // description hash d and showToStudent true, the step yields (d * 31 + 1) * 31 + the
        // name's hash.
        int showHash = this.showToStudent ? 1 : 0;
        if(showHash != 0) {
            showHash = 1;
        }

        // The three strings are dereferenced without null guards. This works because the
        // constructor rejects nulls for all of them.
        result = (result * 31 + showHash) * 31 + this.scormName.hashCode();
        return (result * 31 + this.packageName.hashCode()) * 31 + Integer.hashCode(this.scormId);
    }

    @Override
    public String toString() {
        return "ContenidoSCORM(Descripcion=" + this.description + ", MostrarEstudiante=" + this.showToStudent + ", NombreScorm=" + this.scormName + ", Paquete=" + this.packageName + ", ScormId=" + this.scormId + ')';
    }

    public ScormContent(String description, boolean showToStudent, String scormName, String packageName, int scormId) {
        // Each check throws NullPointerException naming the JSON key ("Descripcion", "NombreScorm"
        // or "Paquete") before any field is set, so no partly built object escapes.
        Intrinsics.checkNotNullParameter(description, "Descripcion");
        Intrinsics.checkNotNullParameter(scormName, "NombreScorm");
        Intrinsics.checkNotNullParameter(packageName, "Paquete");
        this.description = description;
        this.showToStudent = showToStudent;
        this.scormName = scormName;
        this.packageName = packageName;
        this.scormId = scormId;
    }
}
