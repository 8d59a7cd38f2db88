/*
 * Holds one entry of a search result as Gson reads it from the JSON keys named in @SerializedName.
 * It has fifteen String and List fields plus three int fields. Only author, title and libraryId
 * have getters; the other fields are used only by equals, hashCode and toString. Nothing here
 * assigns a field, so values come only from reflection during deserialization.
 */
package library.catalog;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BookSummary {
    /**
     * This field, libraryId and priority are primitive ints and read 0 when their key is missing;
     * the String and List fields stay null instead.
     */
    @SerializedName("BibliotecasConDisponibles")
    private int librariesWithAvailable;
    @SerializedName("titulo")
    private String title;
    @SerializedName("autor")
    private String author;
    /**
     * Maps the bibId key as an int, while ItemCode maps the same key name to a String, so the two
     * values cannot be compared without converting one of them.
     */
    @SerializedName("bibId")
    private int libraryId;
    @SerializedName("clasificacion")
    private String classification;
    @SerializedName("coleccion")
    private String collection;
    @SerializedName("descripcionFisica")
    private String physicalDescription;
    @SerializedName("disponibles")
    private List<Object> available;
    @SerializedName("editor")
    private String publisher;
    /**
     * Kept as the raw string from the payload; nothing here parses it, so its format is whatever
     * the JSON sends.
     */
    @SerializedName("fecha")
    private String date;
    @SerializedName("isbn")
    private String isbn;
    /**
     * A flag held as text rather than a boolean, so it is compared and hashed as a string.
     */
    @SerializedName("mostrarPreview")
    private String showPreview;
    @SerializedName("otroPieImprenta")
    private String otherImprint;
    @SerializedName("pieImprenta")
    private String imprint;
    @SerializedName("portadaGoogle")
    private String googleCover;
    @SerializedName("prioridad")
    private int priority;
    @SerializedName("urls")
    private List<Object> urls;
    @SerializedName("vistaPrevia")
    private String preview;

    public final String getAuthor() {
        return this.author;
    }

    public final int getLibraryId() {
        return this.libraryId;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookSummary)) {
            return false;
        }
        BookSummary o = (BookSummary) other;
        // The three int fields are compared with != at their positions; every other field goes
        // through null-safe Intrinsics.areEqual.
        if (this.librariesWithAvailable != o.librariesWithAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, o.author)) {
            return false;
        }
        if (this.libraryId != o.libraryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classification, o.classification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collection, o.collection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.physicalDescription, o.physicalDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.available, o.available)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisher, o.publisher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, o.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isbn, o.isbn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showPreview, o.showPreview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherImprint, o.otherImprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imprint, o.imprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleCover, o.googleCover)) {
            return false;
        }
        if (this.priority != o.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urls, o.urls)) {
            return false;
        }
        return Intrinsics.areEqual(this.preview, o.preview);
    }

    @Override
    public int hashCode() {
        // Combines the same eighteen fields that equals checks, so hashes stay consistent with
        // equals. title enters after priority here but is checked second in equals; that only
        // changes the number produced, not the consistency. A null String or List field throws
        // NullPointerException.
        int result = Integer.hashCode(this.librariesWithAvailable);
        result = 31 * result + this.author.hashCode();
        result = 31 * result + Integer.hashCode(this.libraryId);
        result = 31 * result + this.classification.hashCode();
        result = 31 * result + this.collection.hashCode();
        result = 31 * result + this.physicalDescription.hashCode();
        result = 31 * result + this.available.hashCode();
        result = 31 * result + this.publisher.hashCode();
        result = 31 * result + this.date.hashCode();
        result = 31 * result + this.isbn.hashCode();
        result = 31 * result + this.showPreview.hashCode();
        result = 31 * result + this.otherImprint.hashCode();
        result = 31 * result + this.imprint.hashCode();
        result = 31 * result + this.googleCover.hashCode();
        result = 31 * result + Integer.hashCode(this.priority);
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.urls.hashCode();
        return result * 31 + this.preview.hashCode();
    }

    @Override
    public String toString() {
        // Printed under the Primeros10 prefix with JSON key names rather than Java field names.
        return "Primeros10(BibliotecasConDisponibles=" + this.librariesWithAvailable + ", autor=" + this.author + ", bibId=" + this.libraryId + ", clasificacion=" + this.classification + ", coleccion=" + this.collection + ", descripcionFisica=" + this.physicalDescription + ", disponibles=" + this.available + ", editor=" + this.publisher + ", fecha=" + this.date + ", isbn=" + this.isbn + ", mostrarPreview=" + this.showPreview + ", otroPieImprenta=" + this.otherImprint + ", pieImprenta=" + this.imprint + ", portadaGoogle=" + this.googleCover + ", prioridad=" + this.priority + ", titulo=" + this.title + ", urls=" + this.urls + ", vistaPrevia=" + this.preview + ')';
    }
}
