/*
 * Holds one bibliographic book entry read from JSON by Gson, which fills each field from the key
 * named in its SerializedName annotation, since the class declares no setters or constructor.
 * Callers read values through the getters. equals, hashCode and toString cover the fourteen
 * annotated fields declared before the getters, in the same order. equals compares every one of
 * them, and hashCode folds the same values, so equal objects hash alike as long as no String field
 * is null.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a book resource.
 */
public final class BookResource {

    /**
     * A key missing from the JSON leaves an int field at 0, a boolean at false and a String at
     * null, because Gson only sets the keys it finds.
     */
    @SerializedName("AnioPublicacion")
    private int AnioPublicacion;
    @SerializedName("Autor")
    private String Autor;
    @SerializedName("BibliograficoLibroId")
    private int BibliograficoLibroId;
    @SerializedName("DOI")
    private String DOI;
    @SerializedName("Edicion")
    private String Edicion;
    @SerializedName("Editorial")
    private String Editorial;
    @SerializedName("EsBasico")
    private boolean EsBasico;
    @SerializedName("Estado")
    private boolean Estado;
    @SerializedName("ISBN")
    private String ISBN;
    @SerializedName("LugarPublicacion")
    private String LugarPublicacion;
    @SerializedName("MostrarEstudiante")
    private boolean MostrarEstudiante;
    @SerializedName("Posicion")
    private int Posicion;
    @SerializedName("Titulo")
    private String Titulo;
    @SerializedName("Vinculado")
    private boolean Vinculado;


    public int getAnioPublicacion() {
        return AnioPublicacion;
    }

    public String getAutor() {
        return Autor;
    }

    public String getDOI() {
        return DOI;
    }

    public String getEdicion() {
        return Edicion;
    }

    public String getEditorial() {
        return Editorial;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check skips all field comparisons when an object is compared with itself.
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false without a
        // NullPointerException.
        if (!(other instanceof BookResource)) return false;
        BookResource that = (BookResource) other;
        if (AnioPublicacion != that.AnioPublicacion) return false;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value, so null strings are accepted here but not in hashCode.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Autor, that.Autor)) return false;
        if (BibliograficoLibroId != that.BibliograficoLibroId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(DOI, that.DOI)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Edicion, that.Edicion)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Editorial, that.Editorial)) return false;
        if (EsBasico != that.EsBasico) return false;
        if (Estado != that.Estado) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(ISBN, that.ISBN)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(LugarPublicacion, that.LugarPublicacion)) return false;
        if (MostrarEstudiante != that.MostrarEstudiante) return false;
        if (Posicion != that.Posicion) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Titulo, that.Titulo)) return false;
        return Vinculado == that.Vinculado;
    }

    /**
     * Returns the ISBN of the book.
     *
     * @return ISBN as a String.
     */
    public String getISBN() {
        return ISBN;
    }

    /**
     * Returns the publication location of the book.
     *
     * @return Publication location as a String.
     */
    public String getLugarPublicacion() {
        return LugarPublicacion;
    }

    /**
     * Indicates whether the book should be displayed to students.
     *
     * @return true if the book should be shown to students, false otherwise.
     */
    public boolean getMostrarEstudiante() {
        return MostrarEstudiante;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the year. For AnioPublicacion 2020 the next step gives 31*2020 +
        // Autor.hashCode() = 62620 + that hash, and the arithmetic wraps silently on int overflow.
        int result = Integer.hashCode(AnioPublicacion);
        // Each String field is hashed directly, so hashCode throws NullPointerException if Autor,
        // DOI, Edicion, Editorial, ISBN, LugarPublicacion or Titulo is null.
        result = 31 * result + Autor.hashCode();
        result = 31 * result + Integer.hashCode(BibliograficoLibroId);
        result = 31 * result + DOI.hashCode();
        result = 31 * result + Edicion.hashCode();
        result = 31 * result + Editorial.hashCode();
        // Booleans add 1 for true and 0 for false after the multiply, the same as for Estado,
        // MostrarEstudiante and Vinculado.
        result = 31 * result + (EsBasico ? 1 : 0);
        result = 31 * result + (Estado ? 1 : 0);
        result = 31 * result + ISBN.hashCode();
        result = 31 * result + LugarPublicacion.hashCode();
        result = 31 * result + (MostrarEstudiante ? 1 : 0);
        result = 31 * result + Integer.hashCode(Posicion);
        result = 31 * result + Titulo.hashCode();
        result = 31 * result + (Vinculado ? 1 : 0);
        return result;
    }

    /**
     * Returns the position of the book.
     *
     * @return Position as an int.
     */
    public int getPosicion() {
        return Posicion;
    }

    /**
     * Returns the title of the book.
     *
     * @return Title as a String.
     */
    public String getTitulo() {
        return Titulo;
    }

    /** The book's pages, shown in its reference; null when the platform sends none. */
    @SerializedName("Paginas")
    private String Paginas;

    /**
     * Returns the Paginas text as Gson read it, or null when the key was absent.
     */
    public String getPages() {
        return Paginas;
    }

    @Override
    public String toString() {
        // Prints the fields in the order equals compares them. Strings appear unquoted, so a null
        // value shows as the word null.
        return "RecursosLibro(AnioPublicacion=" + AnioPublicacion + ", Autor=" + Autor + ", BibliograficoLibroId=" + BibliograficoLibroId + ", DOI=" + DOI + ", Edicion=" + Edicion + ", Editorial=" + Editorial + ", EsBasico=" + EsBasico + ", Estado=" + Estado + ", ISBN=" + ISBN + ", LugarPublicacion=" + LugarPublicacion + ", MostrarEstudiante=" + MostrarEstudiante + ", Posicion=" + Posicion + ", Titulo=" + Titulo + ", Vinculado=" + Vinculado + ')';
    }

}
