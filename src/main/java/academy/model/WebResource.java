package academy.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a web resource.
 */
public final class WebResource {

    /**
     * Equals and hashCode visit fields in this declaration order. A new field needs a line in
     * both, kept in the same position.
     */
    @SerializedName("AnioPublicacion")
    private int AnioPublicacion;
    @SerializedName("Autor")
    private String Autor;
    @SerializedName("BibliograficoWebId")
    private int BibliograficoWebId;
    @SerializedName("DOI")
    private String DOI;
    /**
     * DiaPublicacion and MesPublicacion are stored and compared as given, with no range check in
     * this class.
     */
    @SerializedName("DiaPublicacion")
    private int DiaPublicacion;
    @SerializedName("EsBasico")
    private boolean EsBasico;
    @SerializedName("Estado")
    private boolean Estado;
    @SerializedName("FechaConsulta")
    private String FechaConsulta;
    @SerializedName("MesPublicacion")
    private int MesPublicacion;
    @SerializedName("MostrarEstudiante")
    private boolean MostrarEstudiante;
    @SerializedName("NombreSitio")
    private String NombreSitio;
    @SerializedName("Posicion")
    private int Posicion;
    @SerializedName("Titulo")
    private String Titulo;
    @SerializedName("URL")
    private String URL;
    @SerializedName("Vinculado")
    private boolean Vinculado;

    /**
     * Returns the publication year of the web resource.
     *
     * @return Publication year as an int.
     */
    public int getAnioPublicacion() {
        return AnioPublicacion;
    }

    /**
     * Returns the author of the web resource.
     *
     * @return Author as a String.
     */
    public String getAutor() {
        return Autor;
    }

    /**
     * Returns the DOI of the web resource.
     *
     * @return DOI as a String.
     */
    public String getDOI() {
        return DOI;
    }

    /**
     * Returns the publication day of the web resource.
     *
     * @return Publication day as an int.
     */
    public int getDiaPublicacion() {
        return DiaPublicacion;
    }

    /**
     * Returns the access date of the web resource.
     *
     * @return Access date as a String.
     */
    public String getFechaConsulta() {
        return FechaConsulta;
    }

    /**
     * All fifteen fields take part. The same BibliograficoWebId with a changed FechaConsulta or
     * URL gives unequal objects.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebResource)) return false;
        WebResource that = (WebResource) other;
        if (AnioPublicacion != that.AnioPublicacion) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Autor, that.Autor)) return false;
        if (BibliograficoWebId != that.BibliograficoWebId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(DOI, that.DOI)) return false;
        if (DiaPublicacion != that.DiaPublicacion) return false;
        if (EsBasico != that.EsBasico) return false;
        if (Estado != that.Estado) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(FechaConsulta, that.FechaConsulta)) return false;
        if (MesPublicacion != that.MesPublicacion) return false;
        if (MostrarEstudiante != that.MostrarEstudiante) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(NombreSitio, that.NombreSitio)) return false;
        if (Posicion != that.Posicion) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Titulo, that.Titulo)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(URL, that.URL)) return false;
        return this.Vinculado == that.Vinculado;
    }

    /**
     * Returns the publication month of the web resource.
     *
     * @return Publication month as an int.
     */
    public int getMesPublicacion() {
        return MesPublicacion;
    }

    /**
     * Indicates whether the web resource should be displayed to students.
     *
     * @return true if the web resource should be shown to students, false otherwise.
     */
    public boolean getMostrarEstudiante() {
        return MostrarEstudiante;
    }

    /**
     * Returns the site name of the web resource.
     *
     * @return Site name as a String.
     */
    public String getNombreSitio() {
        return NombreSitio;
    }

    @Override
    public int hashCode() {
        // Autor, DOI, FechaConsulta, NombreSitio, Titulo and URL must be non-null, or their
        // hashCode call throws NullPointerException.
        int result = Integer.hashCode(AnioPublicacion);
        // Example: AnioPublicacion 2020 and Autor "A" (hash 65) give 2020*31+65 = 62685 after this
        // step. Later steps multiply by 31 again and wrap on int overflow.
        result = 31 * result + Autor.hashCode();
        result = 31 * result + Integer.hashCode(BibliograficoWebId);
        result = 31 * result + DOI.hashCode();
        result = 31 * result + Integer.hashCode(DiaPublicacion);
        // Booleans add 1 or 0, not Boolean.hashCode's 1231 or 1237.
        result = 31 * result + (EsBasico ? 1 : 0);
        result = 31 * result + (Estado ? 1 : 0);
        result = 31 * result + FechaConsulta.hashCode();
        result = 31 * result + Integer.hashCode(MesPublicacion);
        result = 31 * result + (MostrarEstudiante ? 1 : 0);
        result = 31 * result + NombreSitio.hashCode();
        result = 31 * result + Integer.hashCode(Posicion);
        result = 31 * result + Titulo.hashCode();
        result = 31 * result + URL.hashCode();
        result = 31 * result + (Vinculado ? 1 : 0);
        return result;
    }

    public int getPosicion() {
        return Posicion;
    }

    public String getTitulo() {
        return Titulo;
    }

    public String getURL() {
        return URL;
    }

    @Override
    public String toString() {
        return "RecursosWeb(AnioPublicacion=" + AnioPublicacion + ", Autor=" + Autor + ", BibliograficoWebId=" + BibliograficoWebId + ", DOI=" + DOI + ", DiaPublicacion=" + DiaPublicacion + ", EsBasico=" + EsBasico + ", Estado=" + Estado + ", FechaConsulta=" + FechaConsulta + ", MesPublicacion=" + MesPublicacion + ", MostrarEstudiante=" + MostrarEstudiante + ", NombreSitio=" + NombreSitio + ", Posicion=" + Posicion + ", Titulo=" + Titulo + ", URL=" + URL + ", Vinculado=" + Vinculado + ')';
    }

}
