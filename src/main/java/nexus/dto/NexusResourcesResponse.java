/*
 * Holds one JSON reply mapped by @SerializedName keys: status code, exception type, message, a
 * Resources2 under Recursos, a loosely typed results value and a Session. Getters expose code,
 * exceptionType, message and resources, while results and session are read only by equals,
 * hashCode and toString. No constructor or setter is declared, so reflection sets every field.
 */
package nexus.dto;

import academy.model.Resources2;

import academy.model.Session;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import app.teams.HashCombiner;

import java.util.Objects;



public final class NexusResourcesResponse {

    @SerializedName("Code")
    private int code;

    @SerializedName("ExceptionType")
    private int exceptionType;

    @SerializedName("Message")
    private String message;

    /**
     * Null when the reply has no Recursos key.
     */
    @SerializedName("Recursos")
    private Resources2 resources;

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

    public final int getExceptionType() {
        return this.exceptionType;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Resources2 getResources() {
        return this.resources;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NexusResourcesResponse)) {
            return false;
        }
        NexusResourcesResponse nexusResourcesResponse = (NexusResourcesResponse) obj;
        // Ints compare with ==, and the object fields through null-safe Intrinsics.areEqual.
        return this.code == nexusResourcesResponse.code && this.exceptionType == nexusResourcesResponse.exceptionType && Intrinsics.areEqual(this.message, nexusResourcesResponse.message) && Intrinsics.areEqual(this.resources, nexusResourcesResponse.resources) && Intrinsics.areEqual(this.results, nexusResourcesResponse.results) && Intrinsics.areEqual(this.session, nexusResourcesResponse.session);
    }

    public final int hashCode() {
        // Folds code, exceptionType and message with 31, multiplies by 31 and adds the resources'
        // own hash. That sum times 31 goes with results to HashCombiner.combine, and the session's
        // hash is added last.
        return this.session.hashCode() + HashCombiner.combine(this.results, (this.resources.hashCode() + ((Integer.hashCode(this.code) * 31 + Integer.hashCode(this.exceptionType)) * 31 + Objects.hashCode(this.message)) * 31) * 31, 31);
    }

    public final String toString() {
        // Labels follow the JSON keys, such as Recursos and Resultados.
        StringBuilder sb = new StringBuilder("NexusResourcesResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", Recursos=");
        sb.append(this.resources);
        sb.append(", Resultados=");
        sb.append(this.results);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(')');
        return sb.toString();
    }
}
