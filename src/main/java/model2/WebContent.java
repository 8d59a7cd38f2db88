/*
 * Immutable citation record for a web page. The publication date is stored as three ints, and
 * seven strings hold author, DOI, access date, site name, title, URL and place, each read by Gson
 * from a Spanish JSON key. equals and hashCode walk all ten fields in declaration order, so equal
 * objects produce equal hashes. toString labels values with the JSON keys. The constructor accepts
 * null for every string.
 */
package model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class WebContent implements Serializable {
    /**
     * Year, month and day are plain ints with no validation. Impossible dates such as month 0 are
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

    /**
     * The access date is kept as a raw string. It is never parsed, so its format is whatever the
     * source supplied.
     */
    @SerializedName("FechaConsulta")
    private final String accessDate;

    @SerializedName("NombreSitio")
    private final String siteName;

    @SerializedName("Titulo")
    private final String title;

    @SerializedName("URL")
    private final String url;

    @SerializedName("LugarPublicacion")
    private final String publicationPlace;

    public final String getAccessDate() {
        return this.accessDate;
    }

    public final String getPublicationPlace() {
        return this.publicationPlace;
    }

    public final String getSiteName() {
        return this.siteName;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof WebContent)) {
            return false;
        } else {
            // Compares the three ints first, then each string through Intrinsics.areEqual, where
            // two nulls match. It returns false at the first field that differs.
            WebContent other = (WebContent)o;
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
            } else if(!Intrinsics.areEqual(this.accessDate, other.accessDate)) {
                return false;
            } else if(!Intrinsics.areEqual(this.siteName, other.siteName)) {
                return false;
            } else if(!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if(!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.publicationPlace, other.publicationPlace);
            }
        }
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        // Each field is folded in declaration order as result * 31 + hash. For example, year 2021,
        // month 3 and day 9 give 2021 * 31 + 3 = 62654, then 62654 * 31 + 9 = 1942283, before the
        // strings are added.
        int result = Integer.hashCode(this.year);
        result = result * 31 + Integer.hashCode(this.month);
        result = result * 31 + Integer.hashCode(this.day);
        // A null string contributes 0, matching equals, which accepts null fields. The constructor
        // checks none of them.
        result = result * 31 + (this.author != null ? this.author.hashCode() : 0);
        result = result * 31 + (this.doi != null ? this.doi.hashCode() : 0);
        result = result * 31 + (this.accessDate != null ? this.accessDate.hashCode() : 0);
        result = result * 31 + (this.siteName != null ? this.siteName.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
        return result * 31 + (this.publicationPlace != null ? this.publicationPlace.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels repeat the SerializedName keys under the wrapper name "ContenidoWeb", not the
        // field names.
        return "ContenidoWeb(AnioPublicacion=" + this.year + ", MesPublicacion=" + this.month + ", DiaPublicacion=" + this.day + ", Autor=" + this.author + ", DOI=" + this.doi + ", FechaConsulta=" + this.accessDate + ", NombreSitio=" + this.siteName + ", Titulo=" + this.title + ", URL=" + this.url + ", LugarPublicacion=" + this.publicationPlace + ')';
    }

    public final int getYear() {
        return this.year;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getDoi() {
        return this.doi;
    }

    /**
     * The constructor takes seven String parameters in a row. Arguments must follow field
     * declaration order, because swapped strings still compile and silently land in the wrong
     * fields.
     */
    public WebContent(
        int year,
        int month,
        int day,
        String author,
        String doi,
        String accessDate,
        String siteName,
        String title,
        String url,
        String publicationPlace
    ) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.author = author;
        this.doi = doi;
        this.accessDate = accessDate;
        this.siteName = siteName;
        this.title = title;
        this.url = url;
        this.publicationPlace = publicationPlace;
    }
}
