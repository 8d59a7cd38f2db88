package academy.model;

import academy.model.ExternalResource;
import academy.model.TeamDelivery;
import android.graphics.drawable.Drawable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a delivery or submission in an application.
 */
public final class Submission {

    /**
     * Icon takes part in equals and hashCode, so setIcon changes both. An Submission held in a
     * HashSet or used as a HashMap key must not get a new icon while stored.
     */
    @SerializedName("Icon")
    private Drawable Icon;
    @SerializedName("CuentaId")
    private int CuentaId;
    @SerializedName("Documento")
    private Document Document;
    @SerializedName("ElementoId")
    private int ElementoId;
    @SerializedName("EnEquipo")
    private boolean EnEquipo;
    @SerializedName("EntregaId")
    private int EntregaId;
    @SerializedName("Equipo")
    private TeamDelivery Team;
    @SerializedName("Estado")
    private boolean Estado;
    @SerializedName("RecursoExterno")
    private ExternalResource RecursoExterno;
    @SerializedName("TipoElementoId")
    private int TipoElementoId;
    @SerializedName("TipoEntrega")
    private int TipoEntrega;

    /**
     * Returns the document associated with the delivery.
     *
     * @return The associated Document object.
     */
    public Document getDocumento() {
        return Document;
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
     * @return The associated ExternalResource object.
     */
    public ExternalResource getRecursoExterno() {
        return RecursoExterno;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Submission)) return false;
        Submission that = (Submission) other;
        // All eleven fields count, including Icon, so two deliveries differing only in their icon
        // are not equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Icon, that.Icon)) return false;
        if (CuentaId != that.CuentaId) return false;
        if (!Intrinsics.areEqual(Document, that.Document)) return false;
        if (ElementoId != that.ElementoId) return false;
        if (EnEquipo != that.EnEquipo) return false;
        if (EntregaId != that.EntregaId) return false;
        if (!Intrinsics.areEqual(Team, that.Team)) return false;
        if (Estado != that.Estado) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(RecursoExterno, that.RecursoExterno)) return false;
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
        // Icon, Document, Team and RecursoExterno may be null and then add 0.
        int result = Icon == null ? 0 : Icon.hashCode();
        result = 31 * result + Integer.hashCode(CuentaId);
        // The null check is grouped in parentheses so 0 is added to 31*result instead of replacing
        // the whole expression.
        result = 31 * result + (Document == null ? 0 : Document.hashCode());
        result = 31 * result + Integer.hashCode(ElementoId);
        result = 31 * result + (EnEquipo ? 1 : 0);
        result = 31 * result + Integer.hashCode(EntregaId);
        result = 31 * result + (Team == null ? 0 : Team.hashCode());
        result = 31 * result + (Estado ? 1 : 0);
        result = 31 * result + (RecursoExterno == null ? 0 : RecursoExterno.hashCode());
        result = 31 * result + Integer.hashCode(TipoElementoId);
        result = 31 * result + Integer.hashCode(TipoEntrega);
        return result;
    }

    @Override
    public String toString() {
        return "Entrega(Icon=" + Icon + ", CuentaId=" + CuentaId + ", Documento=" + Document + ", ElementoId=" + ElementoId + ", EnEquipo=" + EnEquipo + ", EntregaId=" + EntregaId + ", Equipo=" + Team + ", Estado=" + Estado + ", RecursoExterno=" + RecursoExterno + ", TipoElementoId=" + TipoElementoId + ", TipoEntrega=" + TipoEntrega + ')';
    }

}
