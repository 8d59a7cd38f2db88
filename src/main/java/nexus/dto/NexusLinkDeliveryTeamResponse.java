/*
 * Holds one JSON reply mapped by @SerializedName keys: status code, a single Submission under
 * Entrega, exception type, message, a loosely typed results value and a Session. Getters expose
 * code, delivery, exceptionType and message, while results and session are read only by equals,
 * hashCode and toString. No constructor or setter is declared, so reflection sets every field.
 */
package nexus.dto;

import academy.model.Session;

import academy.model.Submission;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import app.teams.HashCombiner;

import java.util.Objects;



public final class NexusLinkDeliveryTeamResponse {

    @SerializedName("Code")
    private int code;

    /**
     * Null when the reply has no Entrega key.
     */
    @SerializedName("Entrega")
    private Submission delivery;

    @SerializedName("ExceptionType")
    private int exceptionType;

    @SerializedName("Message")
    private String message;

    /**
     * Typed as Object, so Gson stores generic JSON values here: maps, lists, strings or numbers.
     */
    @SerializedName("Resultados")
    private Object results;

    @SerializedName("Sesion")
    private Session session;

    public final int getCode() {
        return this.code;
    }

    public final Submission getDelivery() {
        return this.delivery;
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
        if (!(obj instanceof NexusLinkDeliveryTeamResponse)) {
            return false;
        }
        NexusLinkDeliveryTeamResponse nexusLinkDeliveryTeamResponse = (NexusLinkDeliveryTeamResponse) obj;
        // Ints compare with ==, and the object fields through null-safe Intrinsics.areEqual.
        return this.code == nexusLinkDeliveryTeamResponse.code && this.exceptionType == nexusLinkDeliveryTeamResponse.exceptionType && Intrinsics.areEqual(this.message, nexusLinkDeliveryTeamResponse.message) && Intrinsics.areEqual(this.delivery, nexusLinkDeliveryTeamResponse.delivery) && Intrinsics.areEqual(this.results, nexusLinkDeliveryTeamResponse.results) && Intrinsics.areEqual(this.session, nexusLinkDeliveryTeamResponse.session);
    }

    public final int hashCode() {
        // Folds code, exceptionType and message with 31, multiplies by 31 and adds the delivery's
        // own hash. That sum times 31 goes with results to HashCombiner.combine, and the session's
        // hash is added last.
        return this.session.hashCode() + HashCombiner.combine(this.results, (this.delivery.hashCode() + ((Integer.hashCode(this.code) * 31 + Integer.hashCode(this.exceptionType)) * 31 + Objects.hashCode(this.message)) * 31) * 31, 31);
    }

    public final String toString() {
        // Labels follow the JSON keys, such as Entrega and Sesion.
        StringBuilder sb = new StringBuilder("NexusLinkDeliveryTeamResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", Entrega=");
        sb.append(this.delivery);
        sb.append(", Resultados=");
        sb.append(this.results);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(')');
        return sb.toString();
    }
}
