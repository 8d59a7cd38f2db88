/*
 * Holds one JSON reply mapped by @SerializedName keys: status code, exception type, message, a
 * single Evidence, a loosely typed results value and a Session. Getters expose code, evidence,
 * exceptionType and message, while results and session are read only by equals, hashCode and
 * toString. No constructor or setter is declared, so reflection sets every field.
 */
package nexus.dto;

import academy.model.Evidence;

import academy.model.Session;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import app.teams.HashCombiner;

import java.util.Objects;



public final class NexusEvidenceDetailResponse {

    @SerializedName("Code")
    private int code;

    /**
     * Null when the reply has no Evidencia key.
     */
    @SerializedName("Evidencia")
    private Evidence evidence;

    @SerializedName("ExceptionType")
    private int exceptionType;

    @SerializedName("Message")
    private String message;

    /**
     * Typed as Object, so Gson stores whatever generic JSON shape arrives: map, list, string or
     * number.
     */
    @SerializedName("Resultados")
    private Object results;

    @SerializedName("Sesion")
    private Session session;

    public final int getCode() {
        return this.code;
    }

    public final Evidence getEvidence() {
        return this.evidence;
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
        if (!(obj instanceof NexusEvidenceDetailResponse)) {
            return false;
        }
        NexusEvidenceDetailResponse nexusEvidenceDetailResponse = (NexusEvidenceDetailResponse) obj;
        // Ints compare with ==, and the object fields through null-safe Intrinsics.areEqual.
        return this.code == nexusEvidenceDetailResponse.code && this.exceptionType == nexusEvidenceDetailResponse.exceptionType && Intrinsics.areEqual(this.message, nexusEvidenceDetailResponse.message) && Intrinsics.areEqual(this.evidence, nexusEvidenceDetailResponse.evidence) && Intrinsics.areEqual(this.results, nexusEvidenceDetailResponse.results) && Intrinsics.areEqual(this.session, nexusEvidenceDetailResponse.session);
    }

    public final int hashCode() {
        // Folds code, exceptionType and message with 31, multiplies by 31 and adds evidence's own
        // hash. That sum times 31 goes with results to HashCombiner.combine, and the session's
        // hash is added last.
        return this.session.hashCode() + HashCombiner.combine(this.results, (this.evidence.hashCode() + ((Integer.hashCode(this.code) * 31 + Integer.hashCode(this.exceptionType)) * 31 + Objects.hashCode(this.message)) * 31) * 31, 31);
    }

    public final String toString() {
        // Labels follow the JSON keys, such as Evidencia and Resultados.
        StringBuilder sb = new StringBuilder("NexusEvidenceDetailResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", Evidencia=");
        sb.append(this.evidence);
        sb.append(", Resultados=");
        sb.append(this.results);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(')');
        return sb.toString();
    }
}
