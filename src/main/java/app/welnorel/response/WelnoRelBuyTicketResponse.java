/*
 * Gson model holding the ticket read from the JSON key "ticket". There is no setter, so only
 * Gson's reflective deserialization fills the field. Equality compares the tickets with a
 * null-tolerant check, and toString prints WelnoRelBuyTicketResponse(ticket=...) around the
 * ticket's own text.
 */
package app.welnorel.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import transit.Ticket;

public final class WelnoRelBuyTicketResponse {

    @SerializedName("ticket")
    private Ticket ticket;

    public final Ticket getTicket() {
        return this.ticket;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelnoRelBuyTicketResponse)) {
            return false;
        }
        WelnoRelBuyTicketResponse welnoRelBuyTicketResponse = (WelnoRelBuyTicketResponse) obj;
        return Intrinsics.areEqual(this.ticket, welnoRelBuyTicketResponse.ticket);
    }

    public int hashCode() {
        return this.ticket.hashCode();
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("WelnoRelBuyTicketResponse(ticket=");
        sb2.append(this.ticket);
        sb2.append(')');
        return sb2.toString();
    }
}
