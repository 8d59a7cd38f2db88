/*
 * Holds one event that Gson reads from keys such as fecha_inicio, fecha_final and urlBoleto, and
 * implements Serializable. Equals, hashCode and toString use all six fields in declaration order.
 */
package app.remote.content;


import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;



public final class Event implements Serializable {
    /**
     * Dates stay as the raw strings from the JSON, and nothing here parses or checks their format.
     */
    @SerializedName("fecha_final")
    private String endDate;

    @SerializedName("fecha_inicio")
    private String startDate;

    @SerializedName("identificador")
    private String id;

    @SerializedName("titulo")
    private String title;

    @SerializedName("urlBoleto")
    private String ticketUrl;

    @SerializedName("urlInfo")
    private String infoUrl;

    public final String getTicketUrl() {
        return this.ticketUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getInfoUrl() {
        return this.infoUrl;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    @Override
    public String toString() {
        // Labels use the JSON keys, so the text matches the wire names, for example
        // Event(fecha_final=..., fecha_inicio=...).
        return new StringBuilder("Event(fecha_final=").append(this.endDate).append(", fecha_inicio=").append(this.startDate).append(", identificador=").append(this.id).append(", titulo=").append(this.title).append(", urlBoleto=").append(this.ticketUrl).append(", urlInfo=").append(this.infoUrl).append(')').toString();
    }

    public final String getEndDate() {
        return this.endDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this ==  other) return true;
        if (!(other instanceof Event)) return false;
        Event object = (Event)other;
        // Each pair of fields is compared with null-safe equality in declaration order, and the
        // first differing field returns false.
        if (!Intrinsics.areEqual(this.endDate, object.endDate)) return false;
        if (!Intrinsics.areEqual(this.startDate, object.startDate)) return false;
        if (!Intrinsics.areEqual(this.id, object.id)) return false;
        if (!Intrinsics.areEqual(this.title, object.title)) return false;
        if (!Intrinsics.areEqual(this.ticketUrl, object.ticketUrl)) return false;
        if (!Intrinsics.areEqual(this.infoUrl, object.infoUrl)) return false;
        return true;
    }

    public int hashCode() {
        // Starts from endDate and folds in each later field as running * 31 + next. With endDate
        // hash a and startDate hash b, the value is a*31 + b before the next multiply.
        // Objects.hashCode maps a null middle field to 0.
        int n = this.endDate.hashCode();
        int n2 = (n * 31 + Objects.hashCode(this.startDate)) * 31;
        n2 = (n2 + Objects.hashCode(this.id)) * 31;
        n2 = (n2 + Objects.hashCode(this.title)) * 31;
        n2 = (n2 + Objects.hashCode(this.ticketUrl)) * 31;
        return n2 + this.infoUrl.hashCode();
    }
}
