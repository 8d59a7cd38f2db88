/*
 * Holds one JSON reply that Gson maps onto private fields by their @SerializedName keys: status
 * code, exception type, message, a list of Submission deliveries, a loosely typed results value
 * and a Session. Callers read the first four through getters, while results and session feed only
 * equals, hashCode and toString. No constructor or setter is declared, so every value arrives by
 * reflection.
 */
package nexus.dto;

import java.util.List;

import academy.model.Session;

import academy.model.Submission;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.teams.HashCombiner;




public final class NexusDeliveriesResponse {

    /**
     * Stays 0 when the reply omits the key, as exceptionType does.
     */
    @SerializedName("Code")
    private int code;

    @SerializedName("Entregas")
    private List<Submission> deliveries;

    @SerializedName("ExceptionType")
    private int exceptionType;

    @SerializedName("Message")
    private String message;

    /**
     * Declared as Object, so Gson fills it with generic JSON values such as maps, lists, strings
     * or numbers.
     */
    @SerializedName("Resultados")
    private Object results;

    @SerializedName("Sesion")
    private Session session;

    public final int getCode() {
        return this.code;
    }

    public final List<Submission> getDeliveries() {
        return this.deliveries;
    }

    public final int getExceptionType() {
        return this.exceptionType;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NexusDeliveriesResponse)) {
            return false;
        }
        NexusDeliveriesResponse nexusDeliveriesResponse = (NexusDeliveriesResponse) obj;
        // Ints compare with ==, and the object fields through null-safe Intrinsics.areEqual.
        return this.code == nexusDeliveriesResponse.code && this.exceptionType == nexusDeliveriesResponse.exceptionType && Intrinsics.areEqual(this.message, nexusDeliveriesResponse.message) && Intrinsics.areEqual(this.deliveries, nexusDeliveriesResponse.deliveries) && Intrinsics.areEqual(this.results, nexusDeliveriesResponse.results) && Intrinsics.areEqual(this.session, nexusDeliveriesResponse.session);
    }

    public final int hashCode() {
        // Folds code, exceptionType, message and deliveries with factor 31 and multiplies the
        // result by 31. That value goes with results and 31 to HashCombiner.combine, and the
        // session's hash is added last.
        return this.session.hashCode() + HashCombiner.combine(this.results, (((Integer.hashCode(this.code) * 31 + Integer.hashCode(this.exceptionType)) * 31 + Objects.hashCode(this.message)) * 31 + Objects.hashCode(this.deliveries)) * 31, 31);
    }

    public final String toString() {
        // Labels use the JSON keys, e.g. Entregas and Sesion, rather than the field names.
        StringBuilder sb = new StringBuilder("NexusDeliveriesResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", Entregas=");
        sb.append(this.deliveries);
        sb.append(", Resultados=");
        sb.append(this.results);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(')');
        return sb.toString();
    }
}
