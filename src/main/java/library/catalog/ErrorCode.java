/*
 * Wraps the single Message string of an error response as Gson reads it; equality, hash and text
 * form all rest on that one field.
 */
package library.catalog;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ErrorCode {
    @SerializedName("Message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorCode)) {
            return false;
        }
        ErrorCode o = (ErrorCode) other;
        return Intrinsics.areEqual(this.message, o.message);
    }

    @Override
    public int hashCode() {
        // Delegates to the string's own hash. A response without Message leaves the field null,
        // which throws NullPointerException here even though equals still works.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorCodice(Message=" + this.message + ')';
    }
}
