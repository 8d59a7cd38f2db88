package app.remote.content;

import text.AppendUtils;

import java.io.Serializable;

import hashing.HashHelper;

import yk.j_2;

import builders.StringBuilderFactory;

import xc.c_2;

/**
 * Dates are kept as the received strings; nothing here parses them or checks that startDate comes
 * before endDate. id has no getter, and only equals, hashCode and toString use it.
 */
public final class Event implements Serializable {
    @c_2("fecha_final")
    private String endDate;

    @c_2("fecha_inicio")
    private String startDate;

    @c_2("identificador")
    private String id;

    @c_2("titulo")
    private String title;

    @c_2("urlBoleto")
    private String ticketUrl;

    @c_2("urlInfo")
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
        return AppendUtils.append(StringBuilderFactory.create("Event(fecha_final=").append(this.endDate).append(", fecha_inicio=").append(this.startDate).append(", identificador=").append(this.id).append(", titulo=").append(this.title).append(", urlBoleto=").append(this.ticketUrl).append(", urlInfo="), this.infoUrl, ')');
    }

    public final String getEndDate() {
        return this.endDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this ==  other) return true;
        if (!(other instanceof Event)) return false;
        Event object = (Event)other;
        if (!j_2.a(this.endDate, object.endDate)) return false;
        if (!j_2.a(this.startDate, object.startDate)) return false;
        if (!j_2.a(this.id, object.id)) return false;
        if (!j_2.a(this.title, object.title)) return false;
        if (!j_2.a(this.ticketUrl, object.ticketUrl)) return false;
        if (!j_2.a(this.infoUrl, object.infoUrl)) return false;
        return true;
    }

    public int hashCode() {
        // endDate and infoUrl are dereferenced directly, so hashCode throws NullPointerException
        // if either is null. The middle four fields go through HashHelper.mix in the same order
        // equals uses.
        int n = this.endDate.hashCode();
        int n2 = HashHelper.mix(this.startDate, n * 31, 31);
        n2 = HashHelper.mix(this.id, n2, 31);
        n2 = HashHelper.mix(this.title, n2, 31);
        n2 = HashHelper.mix(this.ticketUrl, n2, 31);
        return n2 + this.infoUrl.hashCode();
    }
}
