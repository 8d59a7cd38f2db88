package library.catalog;

import java.util.List;

import xc.c_2;

import yk.j_2;

/**
 * librariesWithAvailable, libraryId and priority are ints compared by value. Every other field is
 * a String or List that must be non-null for hashing.
 */
public final class BookSummary {
    @c_2("BibliotecasConDisponibles")
    private int librariesWithAvailable;
    @c_2("titulo")
    private String title;
    @c_2("autor")
    private String author;
    @c_2("bibId")
    private int libraryId;
    @c_2("clasificacion")
    private String classification;
    @c_2("coleccion")
    private String collection;
    @c_2("descripcionFisica")
    private String physicalDescription;
    @c_2("disponibles")
    private List<Object> available;
    @c_2("editor")
    private String publisher;
    @c_2("fecha")
    private String date;
    /**
     * A single String here, while BibInfo keeps isbn as a list.
     */
    @c_2("isbn")
    private String isbn;
    /**
     * A String rather than a boolean, so it is hashed as text.
     */
    @c_2("mostrarPreview")
    private String showPreview;
    @c_2("otroPieImprenta")
    private String otherImprint;
    @c_2("pieImprenta")
    private String imprint;
    @c_2("portadaGoogle")
    private String googleCover;
    @c_2("prioridad")
    private int priority;
    @c_2("urls")
    private List<Object> urls;
    @c_2("vistaPrevia")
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
        if (this.librariesWithAvailable != o.librariesWithAvailable) {
            return false;
        }
        if (!j_2.a(this.title, o.title)) {
            return false;
        }
        if (!j_2.a(this.author, o.author)) {
            return false;
        }
        if (this.libraryId != o.libraryId) {
            return false;
        }
        if (!j_2.a(this.classification, o.classification)) {
            return false;
        }
        if (!j_2.a(this.collection, o.collection)) {
            return false;
        }
        if (!j_2.a(this.physicalDescription, o.physicalDescription)) {
            return false;
        }
        if (!j_2.a(this.available, o.available)) {
            return false;
        }
        if (!j_2.a(this.publisher, o.publisher)) {
            return false;
        }
        if (!j_2.a(this.date, o.date)) {
            return false;
        }
        if (!j_2.a(this.isbn, o.isbn)) {
            return false;
        }
        if (!j_2.a(this.showPreview, o.showPreview)) {
            return false;
        }
        if (!j_2.a(this.otherImprint, o.otherImprint)) {
            return false;
        }
        if (!j_2.a(this.imprint, o.imprint)) {
            return false;
        }
        if (!j_2.a(this.googleCover, o.googleCover)) {
            return false;
        }
        if (this.priority != o.priority) {
            return false;
        }
        if (!j_2.a(this.urls, o.urls)) {
            return false;
        }
        return j_2.a(this.preview, o.preview);
    }

    /**
     * Mixes title after priority, even though equals checks it second. The order differs, but the
     * same eighteen fields are covered, so equal objects still hash equal. Reordering here changes
     * hash values but not correctness.
     */
    @Override
    public int hashCode() {
        // Example: librariesWithAvailable 2 and author "A" give 31 * 2 + 65 = 127 before libraryId
        // is added.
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
        // Labels follow the annotation strings, and the output includes the full available and
        // urls lists.
        return "Primeros10(BibliotecasConDisponibles=" + this.librariesWithAvailable + ", autor=" + this.author + ", bibId=" + this.libraryId + ", clasificacion=" + this.classification + ", coleccion=" + this.collection + ", descripcionFisica=" + this.physicalDescription + ", disponibles=" + this.available + ", editor=" + this.publisher + ", fecha=" + this.date + ", isbn=" + this.isbn + ", mostrarPreview=" + this.showPreview + ", otroPieImprenta=" + this.otherImprint + ", pieImprenta=" + this.imprint + ", portadaGoogle=" + this.googleCover + ", prioridad=" + this.priority + ", titulo=" + this.title + ", urls=" + this.urls + ", vistaPrevia=" + this.preview + ')';
    }
}
