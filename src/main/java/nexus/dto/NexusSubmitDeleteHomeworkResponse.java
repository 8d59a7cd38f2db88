/*
 * Holds the server's reply to submitting or deleting a homework delivery. Gson fills the fields
 * from the JSON keys in each @SerializedName, and callers read the code, exception type, message
 * and delivery through the getters. Unlike the sibling replies, hashCode guards every reference
 * field against null, so a reply whose JSON lacks those keys can still be hashed and compared.
 */
package nexus.dto;

import academy.model.Session;
import academy.model.Submission;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NexusSubmitDeleteHomeworkResponse {
    @SerializedName("Code")
    private int code;

    /**
     * The Submission from the reply's Entrega key; left null by Gson when that key is absent.
     */
    @SerializedName("Entrega")
    private Submission delivery;

    @SerializedName("ExceptionType")
    private int exceptionType;

    @SerializedName("Message")
    private String message;

    @SerializedName("Resultados")
    private Object results;

    @SerializedName("Sesion")
    private Session session;

    public final int getCode() {
        return code;
    }

    public final Submission getDelivery() {
        return delivery;
    }

    public final int getExceptionType() {
        return exceptionType;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Labels values with the JSON keys, so the delivery shows as Entrega.
        return "NexusSubmitDeleteHomeworkResponse(Code=" + this.code + ", ExceptionType=" + this.exceptionType + ", Message=" + this.message + ", Entrega=" + this.delivery + ", Resultados=" + this.results + ", Sesion=" + this.session + ')';
    }

    @Override
    public int hashCode() {
        // A null field adds 0, keeping the hash consistent with equals, which treats two nulls as
        // equal. With code 3, exceptionType 1 and all four references null: 3*31+1 = 94, then
        // 2914, 90334, 2800354 and finally 86810974.
        int result = Integer.hashCode(this.code);
        result = result * 31 + Integer.hashCode(this.exceptionType);
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.delivery == null ? 0 : this.delivery.hashCode());
        result = result * 31 + (this.results == null ? 0 : this.results.hashCode());
        result = result * 31 + (this.session == null ? 0 : this.session.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Same field order as hashCode; Intrinsics.areEqual returns true when both sides are null
        // and otherwise calls equals on the left value.
        if (this == other) {
            return true;
        } else if (!(other instanceof NexusSubmitDeleteHomeworkResponse)) {
            return false;
        } else {
            NexusSubmitDeleteHomeworkResponse that = (NexusSubmitDeleteHomeworkResponse)other;
            if (this.code != that.code) {
                return false;
            } else if (this.exceptionType != that.exceptionType) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.delivery, that.delivery)) {
                return false;
            } else if (!Intrinsics.areEqual(this.results, that.results)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.session, that.session);
            }
        }
    }
}
