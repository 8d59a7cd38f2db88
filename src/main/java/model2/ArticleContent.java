/*
 * Immutable citation record for a published article. The publication date is stored as three ints,
 * and eight strings hold author, DOI, place, title, publication type, publication, numbering and
 * pages, each read by Gson from the Spanish JSON key on its field. equals and hashCode walk all
 * eleven fields in declaration order, so equal objects produce equal hashes. toString labels each
 * value with its JSON key rather than its field name. The constructor rejects only a null type.
 */
package model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class ArticleContent implements Serializable {
    /**
     * Year, month and day are plain ints with no range check. A month of 13 or a day of 0 is
     * stored exactly as given.
     */
    @SerializedName("AnioPublicacion")
    private final int year;

    @SerializedName("MesPublicacion")
    private final int month;

    @SerializedName("DiaPublicacion")
    private final int day;

    @SerializedName("Autor")
    private final String author;

    @SerializedName("DOI")
    private final String doi;

    @SerializedName("LugarPublicacion")
    private final String publicationPlace;

    @SerializedName("Titulo")
    private final String title;

    /**
     * Publication type is the only field the constructor requires. If it is null, the check throws
     * NullPointerException naming "TipoPublicacion".
     */
    @SerializedName("TipoPublicacion")
    private final String type;

    @SerializedName("Publicacion")
    private final String publication;

    @SerializedName("Numeracion")
    private final String numbering;

    @SerializedName("Paginas")
    private final String pages;

    public final int getYear() {
        return this.year;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getDoi() {
        return this.doi;
    }

    public final String getPublicationPlace() {
        return this.publicationPlace;
    }

    public final String getNumbering() {
        return this.numbering;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof ArticleContent)) {
            return false;
        } else {
            // Checks the three int fields first and then the strings through Intrinsics.areEqual,
            // which treats two nulls as equal and a null against a non-null as different. It
            // returns false at the first field that differs.
            ArticleContent other = (ArticleContent)o;
            if(this.year != other.year) {
                return false;
            } else if(this.month != other.month) {
                return false;
            } else if(this.day != other.day) {
                return false;
            } else if(!Intrinsics.areEqual(this.author, other.author)) {
                return false;
            } else if(!Intrinsics.areEqual(this.doi, other.doi)) {
                return false;
            } else if(!Intrinsics.areEqual(this.publicationPlace, other.publicationPlace)) {
                return false;
            } else if(!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if(!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            } else if(!Intrinsics.areEqual(this.publication, other.publication)) {
                return false;
            } else if(!Intrinsics.areEqual(this.numbering, other.numbering)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.pages, other.pages);
            }
        }
    }

    public final String getPages() {
        return this.pages;
    }

    public final String getPublication() {
        return this.publication;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Each field is folded in declaration order as result * 31 + hash. For example, year 2020,
        // month 1 and day 5 give 2020 * 31 + 1 = 62621, then 62621 * 31 + 5 = 1941256, before any
        // string is added.
        int result = Integer.hashCode(this.year);
        result = result * 31 + Integer.hashCode(this.month);
        result = result * 31 + Integer.hashCode(this.day);
        // A null string field adds 0, since the constructor passes only type to the
        // null check.
        result = result * 31 + Objects.hashCode(this.author);
        result = result * 31 + Objects.hashCode(this.doi);
        result = result * 31 + Objects.hashCode(this.publicationPlace);
        result = result * 31 + Objects.hashCode(this.title);
        result = result * 31 + Objects.hashCode(this.type);
        result = result * 31 + Objects.hashCode(this.publication);
        result = result * 31 + Objects.hashCode(this.numbering);
        return result * 31 + Objects.hashCode(this.pages);
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        // The labels repeat the SerializedName keys, and the wrapper name is "ContenidoArticulo",
        // so the output reads in the JSON vocabulary rather than in field names.
        return "ContenidoArticulo(AnioPublicacion=" + this.year + ", MesPublicacion=" + this.month + ", DiaPublicacion=" + this.day + ", Autor=" + this.author + ", DOI=" + this.doi + ", LugarPublicacion=" + this.publicationPlace + ", Titulo=" + this.title + ", TipoPublicacion=" + this.type + ", Publicacion=" + this.publication + ", Numeracion=" + this.numbering + ", Paginas=" + this.pages + ')';
    }

    /**
     * The parameters follow field declaration order. Apart from type, any string may be null, and
     * each is assigned once to a final field.
     */
    public ArticleContent(int year, int month, int day, String author, String doi, String publicationPlace, String title, String type, String publication, String numbering, String pages) {
        Intrinsics.checkNotNullParameter(type, "TipoPublicacion");
        this.year = year;
        this.month = month;
        this.day = day;
        this.author = author;
        this.doi = doi;
        this.publicationPlace = publicationPlace;
        this.title = title;
        this.type = type;
        this.publication = publication;
        this.numbering = numbering;
        this.pages = pages;
    }
}
