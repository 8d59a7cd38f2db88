/*
 * Holds one JSON reply mapped by @SerializedName keys: status code, exception type, message, an
 * IntegratorProduct under ProductoIntegrador, a loosely typed results value and a Session. Getters
 * expose code, exceptionType, message and the product, while results and session are read only by
 * equals, hashCode and toString. No constructor or setter is declared, so reflection sets every
 * field.
 */
package nexus.dto;

import academy.model.IntegratorProduct;

import academy.model.Session;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import app.teams.HashCombiner;

import java.util.Objects;



public final class NexusPiaDetailResponse {

    @SerializedName("Code")
    private int code;

    @SerializedName("ExceptionType")
    private int exceptionType;

    @SerializedName("Message")
    private String message;

    /**
     * Null when the reply has no ProductoIntegrador key.
     */
    @SerializedName("ProductoIntegrador")
    private IntegratorProduct integratorProduct;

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

    public final IntegratorProduct getIntegratorProduct() {
        return this.integratorProduct;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NexusPiaDetailResponse)) {
            return false;
        }
        NexusPiaDetailResponse nexusPiaDetailResponse = (NexusPiaDetailResponse) obj;
        // Ints compare with ==, and the object fields through null-safe Intrinsics.areEqual.
        return this.code == nexusPiaDetailResponse.code && this.exceptionType == nexusPiaDetailResponse.exceptionType && Intrinsics.areEqual(this.message, nexusPiaDetailResponse.message) && Intrinsics.areEqual(this.integratorProduct, nexusPiaDetailResponse.integratorProduct) && Intrinsics.areEqual(this.results, nexusPiaDetailResponse.results) && Intrinsics.areEqual(this.session, nexusPiaDetailResponse.session);
    }

    public final int hashCode() {
        // Folds code, exceptionType and message with 31, multiplies by 31 and adds the product's
        // own hash. That sum times 31 goes with results to HashCombiner.combine, and the session's
        // hash is added last.
        return this.session.hashCode() + HashCombiner.combine(this.results, (this.integratorProduct.hashCode() + ((Integer.hashCode(this.code) * 31 + Integer.hashCode(this.exceptionType)) * 31 + Objects.hashCode(this.message)) * 31) * 31, 31);
    }

    public final String toString() {
        // Labels follow the JSON keys, such as ProductoIntegrador and Sesion.
        StringBuilder sb = new StringBuilder("NexusPiaDetailResponse(Code=");
        sb.append(this.code);
        sb.append(", ExceptionType=");
        sb.append(this.exceptionType);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", ProductoIntegrador=");
        sb.append(this.integratorProduct);
        sb.append(", Resultados=");
        sb.append(this.results);
        sb.append(", Sesion=");
        sb.append(this.session);
        sb.append(')');
        return sb.toString();
    }
}
