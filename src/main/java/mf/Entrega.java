package mf;

import android.graphics.drawable.Drawable;

/**
 * Represents a delivery or submission in an application.
 */
public final class Entrega {

    /**
     * Icon takes part in equals and hashCode, so setIcon changes both. An Entrega held in a
     * HashSet or used as a HashMap key must not get a new icon while stored.
     */
    @xc.c_2("Icon")
    private Drawable Icon;
    @xc.c_2("CuentaId")
    private int CuentaId;
    @xc.c_2("Documento")
    private Documento Documento;
    @xc.c_2("ElementoId")
    private int ElementoId;
    @xc.c_2("EnEquipo")
    private boolean EnEquipo;
    @xc.c_2("EntregaId")
    private int EntregaId;
    @xc.c_2("Equipo")
    private EquipoEntrega Equipo;
    @xc.c_2("Estado")
    private boolean Estado;
    @xc.c_2("RecursoExterno")
    private RecursoExterno RecursoExterno;
    @xc.c_2("TipoElementoId")
    private int TipoElementoId;
    @xc.c_2("TipoEntrega")
    private int TipoEntrega;

    /**
     * Returns the document associated with the delivery.
     *
     * @return The associated Documento object.
     */
    public Documento getDocumento() {
        return Documento;
    }

    /**
     * Indicates whether the delivery is part of a team.
     *
     * @return true if the delivery is part of a team, false otherwise.
     */
    public boolean getEnEquipo() {
        return EnEquipo;
    }

    public int getEntregaId() {
        return EntregaId;
    }

    /**
     * Returns the icon of the delivery.
     *
     * @return Icon as a Drawable.
     */
    public Drawable getIcon() {
        return Icon;
    }

    /**
     * Returns the external resource associated with the delivery.
     *
     * @return The associated RecursoExterno object.
     */
    public RecursoExterno getRecursoExterno() {
        return RecursoExterno;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Entrega)) return false;
        Entrega that = (Entrega) other;
        // All eleven fields count, including Icon, so two deliveries differing only in their icon
        // are not equal.
        if (!yk.j_2.a(Icon, that.Icon)) return false;
        if (CuentaId != that.CuentaId) return false;
        if (!yk.j_2.a(Documento, that.Documento)) return false;
        if (ElementoId != that.ElementoId) return false;
        if (EnEquipo != that.EnEquipo) return false;
        if (EntregaId != that.EntregaId) return false;
        if (!yk.j_2.a(Equipo, that.Equipo)) return false;
        if (Estado != that.Estado) return false;
        if (!yk.j_2.a(RecursoExterno, that.RecursoExterno)) return false;
        if (TipoElementoId != that.TipoElementoId) return false;
        return TipoEntrega == that.TipoEntrega;
    }

    /**
     * Returns the type of delivery.
     *
     * @return Delivery type as an int.
     */
    public int getTipoEntrega() {
        return TipoEntrega;
    }

    /**
     * This is the only setter in the class. Every other field keeps the value it was given.
     */
    public void setIcon(Drawable drawable) {
        this.Icon = drawable;
    }

    @Override
    public int hashCode() {
        // Icon, Documento and RecursoExterno may be null and then add 0. Equipo has no such check
        // and must be non-null, or NullPointerException is thrown.
        int result = Icon == null ? 0 : Icon.hashCode();
        result = 31 * result + Integer.hashCode(CuentaId);
        // The null check is grouped in parentheses so 0 is added to 31*result instead of replacing
        // the whole expression.
        result = 31 * result + (Documento == null ? 0 : Documento.hashCode());
        result = 31 * result + Integer.hashCode(ElementoId);
        result = 31 * result + (EnEquipo ? 1 : 0);
        result = 31 * result + Integer.hashCode(EntregaId);
        result = 31 * result + Equipo.hashCode();
        result = 31 * result + (Estado ? 1 : 0);
        result = 31 * result + (RecursoExterno == null ? 0 : RecursoExterno.hashCode());
        result = 31 * result + Integer.hashCode(TipoElementoId);
        result = 31 * result + Integer.hashCode(TipoEntrega);
        return result;
    }

    @Override
    public String toString() {
        return "Entrega(Icon=" + Icon + ", CuentaId=" + CuentaId + ", Documento=" + Documento + ", ElementoId=" + ElementoId + ", EnEquipo=" + EnEquipo + ", EntregaId=" + EntregaId + ", Equipo=" + Equipo + ", Estado=" + Estado + ", RecursoExterno=" + RecursoExterno + ", TipoElementoId=" + TipoElementoId + ", TipoEntrega=" + TipoEntrega + ')';
    }

}
