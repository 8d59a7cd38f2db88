package mf;

/**
 * Represents a web resource.
 */
public final class RecursosWeb {

    /**
     * Equals and hashCode visit fields in this declaration order. A new field needs a line in
     * both, kept in the same position.
     */
    @xc.c_2("AnioPublicacion")
    private int AnioPublicacion;
    @xc.c_2("Autor")
    private String Autor;
    @xc.c_2("BibliograficoWebId")
    private int BibliograficoWebId;
    @xc.c_2("DOI")
    private String DOI;
    /**
     * DiaPublicacion and MesPublicacion are stored and compared as given, with no range check in
     * this class.
     */
    @xc.c_2("DiaPublicacion")
    private int DiaPublicacion;
    @xc.c_2("EsBasico")
    private boolean EsBasico;
    @xc.c_2("Estado")
    private boolean Estado;
    @xc.c_2("FechaConsulta")
    private String FechaConsulta;
    @xc.c_2("MesPublicacion")
    private int MesPublicacion;
    @xc.c_2("MostrarEstudiante")
    private boolean MostrarEstudiante;
    @xc.c_2("NombreSitio")
    private String NombreSitio;
    @xc.c_2("Posicion")
    private int Posicion;
    @xc.c_2("Titulo")
    private String Titulo;
    @xc.c_2("URL")
    private String URL;
    @xc.c_2("Vinculado")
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
        if (!(other instanceof RecursosWeb)) return false;
        RecursosWeb that = (RecursosWeb) other;
        if (AnioPublicacion != that.AnioPublicacion) return false;
        if (!yk.j_2.a(Autor, that.Autor)) return false;
        if (BibliograficoWebId != that.BibliograficoWebId) return false;
        if (!yk.j_2.a(DOI, that.DOI)) return false;
        if (DiaPublicacion != that.DiaPublicacion) return false;
        if (EsBasico != that.EsBasico) return false;
        if (Estado != that.Estado) return false;
        if (!yk.j_2.a(FechaConsulta, that.FechaConsulta)) return false;
        if (MesPublicacion != that.MesPublicacion) return false;
        if (MostrarEstudiante != that.MostrarEstudiante) return false;
        if (!yk.j_2.a(NombreSitio, that.NombreSitio)) return false;
        if (Posicion != that.Posicion) return false;
        if (!yk.j_2.a(Titulo, that.Titulo)) return false;
        if (!yk.j_2.a(URL, that.URL)) return false;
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
