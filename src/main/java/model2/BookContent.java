/*
 * Immutable citation record for a book: a publication year and seven strings for author, DOI,
 * edition, publisher, ISBN, place and title. Gson reads each one from the Spanish JSON key on its
 * field. equals and hashCode cover all eight fields in the same order, which keeps them
 * consistent. toString uses the JSON key names as labels. The constructor checks nothing, so any
 * string may be null.
 */
package model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BookContent implements Serializable {
    /**
     * A book carries only a year; unlike the article and web records, there is no month or day.
     * The value is not validated.
     */
    @SerializedName("AnioPublicacion")
    private final int year;

    @SerializedName("Autor")
    private final String author;

    @SerializedName("DOI")
    private final String doi;

    @SerializedName("Edicion")
    private final String edition;

    @SerializedName("Editorial")
    private final String publisher;

    @SerializedName("ISBN")
    private final String isbn;

    @SerializedName("LugarPublicacion")
    private final String publicationPlace;

    @SerializedName("Titulo")
    private final String title;

    public final int getYear() {
        return this.year;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getDoi() {
        return this.doi;
    }

    public final String getEdition() {
        return this.edition;
    }

    public final String getPublisher() {
        return this.publisher;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof BookContent)) {
            return false;
        } else {
            // Compares the int year first, then each string null-safely through
            // Intrinsics.areEqual. It stops with false at the first mismatch, and two records
            // whose fields are all null compare equal.
            BookContent other = (BookContent)o;
            if(this.year != other.year) {
                return false;
            } else if(!Intrinsics.areEqual(this.author, other.author)) {
                return false;
            } else if(!Intrinsics.areEqual(this.doi, other.doi)) {
                return false;
            } else if(!Intrinsics.areEqual(this.edition, other.edition)) {
                return false;
            } else if(!Intrinsics.areEqual(this.publisher, other.publisher)) {
                return false;
            } else if(!Intrinsics.areEqual(this.isbn, other.isbn)) {
                return false;
            } else if(!Intrinsics.areEqual(this.publicationPlace, other.publicationPlace)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, other.title);
            }
        }
    }

    public final String getIsbn() {
        return this.isbn;
    }

    public final String getPublicationPlace() {
        return this.publicationPlace;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // The result starts from the year alone, and each string is folded in as result * 31 +
        // hash. For example, year 2019 with a null author gives 2019 * 31 + 0 = 62589 before doi
        // is added.
        int result = Integer.hashCode(this.year);
        // Any of the seven strings may be null; a null string contributes 0.
        result = result * 31 + (this.author != null ? this.author.hashCode() : 0);
        result = result * 31 + (this.doi != null ? this.doi.hashCode() : 0);
        result = result * 31 + (this.edition != null ? this.edition.hashCode() : 0);
        result = result * 31 + (this.publisher != null ? this.publisher.hashCode() : 0);
        result = result * 31 + (this.isbn != null ? this.isbn.hashCode() : 0);
        result = result * 31 + (this.publicationPlace != null ? this.publicationPlace.hashCode() : 0);
        return result * 31 + (this.title != null ? this.title.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels are the SerializedName keys under the wrapper name "ContenidoLibro", so
        // output matches the JSON vocabulary rather than the field names.
        return "ContenidoLibro(AnioPublicacion=" + this.year + ", Autor=" + this.author + ", DOI=" + this.doi + ", Edicion=" + this.edition + ", Editorial=" + this.publisher + ", ISBN=" + this.isbn + ", LugarPublicacion=" + this.publicationPlace + ", Titulo=" + this.title + ')';
    }

    /**
     * Seven String parameters sit next to each other. Arguments must follow declaration order,
     * because swapped strings still compile and silently land in the wrong fields.
     */
    public BookContent(int year, String author, String doi, String edition, String publisher, String isbn, String publicationPlace, String title) {
        this.year = year;
        this.author = author;
        this.doi = doi;
        this.edition = edition;
        this.publisher = publisher;
        this.isbn = isbn;
        this.publicationPlace = publicationPlace;
        this.title = title;
    }
}
