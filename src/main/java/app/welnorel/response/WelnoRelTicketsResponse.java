/*
 * Gson model wrapping the ticket list read from the JSON key "tickets", filled only by
 * deserialization. Two responses are equal when their lists hold equal tickets in the same order,
 * and an empty list prints as WelnoRelTicketsResponse(tickets=[]).
 */
package app.welnorel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import transit.TicketX;

public final class WelnoRelTicketsResponse {

    @SerializedName("tickets")
    private List<TicketX> tickets;

    public final List<TicketX> getTickets() {
        return this.tickets;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelnoRelTicketsResponse)) {
            return false;
        }
        WelnoRelTicketsResponse welnoRelTicketsResponse = (WelnoRelTicketsResponse) obj;
        return Intrinsics.areEqual(this.tickets, welnoRelTicketsResponse.tickets);
    }

    public int hashCode() {
        return this.tickets.hashCode();
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("WelnoRelTicketsResponse(tickets=");
        sb2.append(this.tickets);
        sb2.append(')');
        return sb2.toString();
    }
}
