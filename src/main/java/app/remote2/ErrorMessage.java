/*
 * Holds the single message string of an error body, read from the JSON key message. Instances are
 * compared, hashed and printed by that string alone, and LoginResponse carries one in its error
 * field.
 */
package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;


public final class ErrorMessage {
    @SerializedName("message")
    private String message;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage some = (ErrorMessage) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, some.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // The printed prefix is MiddlewareError rather than the class name, so logged output reads
        // MiddlewareError(message=...).
        return new StringBuilder("MiddlewareError(message=").append(this.message).append(')').toString();
    }
}
