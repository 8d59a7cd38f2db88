/*
 * Holds the per-account event list that Gson reads from the DetalleEventosCuenta key, with each
 * entry a NameDate. The hash and equality come from that list alone, compared element by element
 * and in order.
 */
package nexus.dto;

import java.util.List;

import academy.model.NameDate;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLogBookEventsByCourseIdResponse {
    @SerializedName("DetalleEventosCuenta")
    private List<NameDate> logBookEvents;

    public final List<NameDate> getLogBookEvents() {
        return this.logBookEvents;
    }

    @Override
    public String toString() {
        // Labels the list with its field name, logBookEvents.
        return "SearchLogBookEventsByCourseIdResponse(logBookEvents=" + this.logBookEvents + ')';
    }

    @Override
    public int hashCode() {
        // Delegates to List.hashCode, which combines each element's hash in list order.
        return this.logBookEvents.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchLogBookEventsByCourseIdResponse)) {
            return false;
        } else {
            SearchLogBookEventsByCourseIdResponse that = (SearchLogBookEventsByCourseIdResponse)other;
            return Intrinsics.areEqual(this.logBookEvents, that.logBookEvents);
        }
    }
}
