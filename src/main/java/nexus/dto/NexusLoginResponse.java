/*
 * Holds a login reply that Gson maps from the keys Code, ExceptionType, Message and Sesion.
 * Getters expose code, message and session, while exceptionType is read only by equals, hashCode
 * and toString. No constructor or setter is declared, so reflection sets every field.
 */
package nexus.dto;

import academy.model.Session;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;



public final class NexusLoginResponse {

    @SerializedName("Code")
    private int code;

    @SerializedName("ExceptionType")
    private int exceptionType;

    @SerializedName("Message")
    private String message;

    /**
     * Null when the reply lacks a Sesion key.
     */
    @SerializedName("Sesion")
    private Session session;

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Session getSession() {
        return this.session;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NexusLoginResponse)) {
            return false;
        }
        NexusLoginResponse nexusLoginResponse = (NexusLoginResponse) obj;
        // Ints compare with ==, and message and session through null-safe Intrinsics.areEqual.
        return this.code == nexusLoginResponse.code && this.exceptionType == nexusLoginResponse.exceptionType && Intrinsics.areEqual(this.message, nexusLoginResponse.message) && Intrinsics.areEqual(this.session, nexusLoginResponse.session);
    }

    public final int hashCode() {
        // Folds code, exceptionType and message with 31, multiplies by 31 and adds the session's
        // hash. For example, code 0, exceptionType 0 and a null message fold to 0, leaving just
        // the session's hash.
        return this.session.hashCode() + ((Integer.hashCode(this.code) * 31 + Integer.hashCode(this.exceptionType)) * 31 + Objects.hashCode(this.message)) * 31;
    }

    public final String toString() {
        // Labels use the JSON keys, e.g. Sesion, rather than the field names.
        StringBuilder sb = new StringBuilder("NexusLoginResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(')');
        return sb.toString();
    }
}
