/*
 * Maps one HTML resource entry from JSON through Gson, using the same eleven keys and field layout
 * as ExternalResource2. Equality checks every field, and hashCode mixes every field with the
 * multiplier 31, so the two methods agree and instances work as keys in hash-based collections.
 * Only content, the student flag, position and title have getters; the description and the
 * remaining flags are read only by equals, hashCode and toString.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlResource {
    /**
     * Each annotation names the JSON property Gson reads into the field below it. A missing
     * property keeps the Java default of null, false or 0.
     */
    @SerializedName("Contenido")
    private String content;
    @SerializedName("Descripcion")
    private String description;
    @SerializedName("EsBasico")
    private boolean basic;
    @SerializedName("Estado")
    private boolean state;
    @SerializedName("ExternoId")
    private int externalId;
    @SerializedName("MostrarEstudiante")
    private boolean showToStudent;
    @SerializedName("Posicion")
    private int position;
    @SerializedName("TipoRecursoExternoId")
    private int resourceTypeExternalId;
    @SerializedName("Titulo")
    private String title;
    @SerializedName("VentanaEmergente")
    private boolean popup;
    @SerializedName("Vinculado")
    private boolean linked;

    /**
     * May be null if the payload omitted the content key.
     */
    public final String getContent() {
        return this.content;
    }

    public final boolean getShowToStudent() {
        return this.showToStudent;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HtmlResource)) {
            return false;
        } else {
            HtmlResource that = (HtmlResource) other;
            // Two null strings count as equal here, primitive fields are compared directly, and
            // the chain stops at the first difference.
            if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (this.basic != that.basic) {
                return false;
            } else if (this.state != that.state) {
                return false;
            } else if (this.externalId != that.externalId) {
                return false;
            } else if (this.showToStudent != that.showToStudent) {
                return false;
            } else if (this.position != that.position) {
                return false;
            } else if (this.resourceTypeExternalId != that.resourceTypeExternalId) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (this.popup != that.popup) {
                return false;
            } else {
                return this.linked == that.linked;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: with every field at its default except basic true, the value becomes 1 after
        // basic. It is then multiplied by 31 eight more times before returning, giving 31 to the
        // eighth power wrapped to int.
        int result = this.content == null ? 0 : this.content.hashCode();
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.basic ? 1 : 0);
        result = result * 31 + (this.state ? 1 : 0);
        result = result * 31 + this.externalId;
        result = (result * 31 + (this.showToStudent ? 1 : 0)) * 31 + this.position;
        result = result * 31 + this.resourceTypeExternalId;
        result = (result * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31 + (this.popup ? 1 : 0);
        return result * 31 + (this.linked ? 1 : 0);
    }

    @Override
    public String toString() {
        // Labels use the JSON keys, with RecursosHTML as the type tag.
        return "RecursosHTML(Contenido=" + this.content + ", Descripcion=" + this.description + ", EsBasico=" + this.basic + ", Estado=" + this.state + ", ExternoId=" + this.externalId + ", MostrarEstudiante=" + this.showToStudent + ", Posicion=" + this.position + ", TipoRecursoExternoId=" + this.resourceTypeExternalId + ", Titulo=" + this.title + ", VentanaEmergente=" + this.popup + ", Vinculado=" + this.linked + ')';
    }
}
