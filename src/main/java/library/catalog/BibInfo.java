/*
 * Holds one bibliographic record as Gson fills it from JSON, with each Spanish key mapped to a
 * field by @SerializedName. Repeated parts are lists of the catalog types LccnClassification,
 * ImprintNote, Subject, BibliographicUrl, OtherAuthor and LibraryCopies. Lists typed List<Object>
 * have no modelled element type, so Gson fills them with its generic maps, lists, strings, numbers
 * or booleans. No field is assigned in this class, so values arrive only by reflection during
 * deserialization and are read back through the getters. equals, hashCode and toString all cover
 * the same twenty-one fields.
 */
package library.catalog;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BibInfo {
    /**
     * A reference field whose key is absent from the JSON stays null; equals tolerates that, but
     * hashCode does not.
     */
    @SerializedName("titulo")
    private String title;
    @SerializedName("autor")
    private String author;
    @SerializedName("descripcionFisica")
    private String physicalDescription;
    @SerializedName("piesImprenta")
    private List<ImprintNote> imprintNotes;
    @SerializedName("otrosPiesImprenta")
    private List<Object> otherImprints;
    @SerializedName("materias")
    private List<Subject> subjects;
    @SerializedName("portadas")
    private List<Object> covers;
    @SerializedName("urls")
    private List<BibliographicUrl> urls;
    @SerializedName("tituloUniforme")
    private String uniformTitle;
    @SerializedName("notas")
    private List<Object> notes;
    @SerializedName("previews")
    private List<Object> previews;
    @SerializedName("otrosAutores")
    private List<OtherAuthor> otherAuthors;
    @SerializedName("otrosTitulos")
    private List<Object> otherTitles;
    @SerializedName("clasificacionesLCCN")
    private List<LccnClassification> lccnClassifications;
    @SerializedName("otrasClasificaciones")
    private List<Object> otherClassifications;
    @SerializedName("ediciones")
    private List<Object> editions;
    @SerializedName("isbn")
    private List<Object> isbn;
    @SerializedName("issn")
    private List<Object> issn;
    @SerializedName("holdings")
    private List<Object> holdings;
    /**
     * Copy status takes two steps to reach: this list gives one entry per library, and each
     * entry's getCopies() gives its CopyItem list.
     */
    @SerializedName("ejemplaresEnBiblioteca")
    private List<LibraryCopies> libraryCopies;
    /**
     * A primitive int, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("ejemplaresTotales")
    private int totalCopies;

    public final String getAuthor() {
        return this.author;
    }

    public final List<LccnClassification> getLccnClassifications() {
        return this.lccnClassifications;
    }

    public final String getPhysicalDescription() {
        return this.physicalDescription;
    }

    public final List<LibraryCopies> getLibraryCopies() {
        return this.libraryCopies;
    }

    public final List<Subject> getSubjects() {
        return this.subjects;
    }

    @Override
    public boolean equals(Object other) {
        // Same-instance comparisons return at once, without walking all twenty-one fields.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and the class is final, so no subclass can make the
        // comparison asymmetric.
        if (!(other instanceof BibInfo)) {
            return false;
        }
        BibInfo o = (BibInfo) other;
        // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls match, a single null never
        // matches, and otherwise it calls equals. List fields are therefore compared element by
        // element through each element class's own equals.
        if (!Intrinsics.areEqual(this.author, o.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lccnClassifications, o.lccnClassifications)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.physicalDescription, o.physicalDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editions, o.editions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.libraryCopies, o.libraryCopies)) {
            return false;
        }
        // totalCopies is the only primitive field, so it is compared with != instead of areEqual.
        if (this.totalCopies != o.totalCopies) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holdings, o.holdings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isbn, o.isbn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issn, o.issn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjects, o.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, o.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherClassifications, o.otherClassifications)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherAuthors, o.otherAuthors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherImprints, o.otherImprints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherTitles, o.otherTitles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imprintNotes, o.imprintNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.covers, o.covers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previews, o.previews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uniformTitle, o.uniformTitle)) {
            return false;
        }
        // Reaching this line means all twenty earlier checks passed, so the urls comparison alone
        // decides the result.
        return Intrinsics.areEqual(this.urls, o.urls);
    }

    public final List<OtherAuthor> getOtherAuthors() {
        return this.otherAuthors;
    }

    public final List<ImprintNote> getImprintNotes() {
        return this.imprintNotes;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals checks with the usual multiply-by-31 step, so equal
        // objects hash alike. The order of terms fixes the number produced, and int overflow
        // simply wraps. Each reference field is dereferenced directly, so a null in any of them
        // throws NullPointerException here.
        int result = this.author.hashCode();
        result = 31 * result + this.lccnClassifications.hashCode();
        result = 31 * result + this.physicalDescription.hashCode();
        result = 31 * result + this.editions.hashCode();
        result = 31 * result + this.libraryCopies.hashCode();
        // Integer.hashCode returns the value itself, so 5 total copies add exactly 5 before the
        // next multiply.
        result = 31 * result + Integer.hashCode(this.totalCopies);
        result = 31 * result + this.holdings.hashCode();
        result = 31 * result + this.isbn.hashCode();
        result = 31 * result + this.issn.hashCode();
        result = 31 * result + this.subjects.hashCode();
        result = 31 * result + this.notes.hashCode();
        result = 31 * result + this.otherClassifications.hashCode();
        result = 31 * result + this.otherAuthors.hashCode();
        result = 31 * result + this.otherImprints.hashCode();
        result = 31 * result + this.otherTitles.hashCode();
        result = 31 * result + this.imprintNotes.hashCode();
        result = 31 * result + this.covers.hashCode();
        result = 31 * result + this.previews.hashCode();
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.uniformTitle.hashCode();
        return result * 31 + this.urls.hashCode();
    }

    public final String getUniformTitle() {
        return this.uniformTitle;
    }

    public final List<BibliographicUrl> getUrls() {
        return this.urls;
    }

    @Override
    public String toString() {
        // Labels use the JSON key names under an InfoBib prefix, so the output lines up with the
        // raw payload. Nested lists print through their elements' own toString.
        return "InfoBib(autor=" + this.author + ", clasificacionesLCCN=" + this.lccnClassifications + ", descripcionFisica=" + this.physicalDescription + ", ediciones=" + this.editions + ", ejemplaresEnBiblioteca=" + this.libraryCopies + ", ejemplaresTotales=" + this.totalCopies + ", holdings=" + this.holdings + ", isbn=" + this.isbn + ", issn=" + this.issn + ", materias=" + this.subjects + ", notas=" + this.notes + ", otrasClasificaciones=" + this.otherClassifications + ", otrosAutores=" + this.otherAuthors + ", otrosPiesImprenta=" + this.otherImprints + ", otrosTitulos=" + this.otherTitles + ", piesImprenta=" + this.imprintNotes + ", portadas=" + this.covers + ", previews=" + this.previews + ", titulo=" + this.title + ", tituloUniforme=" + this.uniformTitle + ", urls=" + this.urls + ')';
    }
}
