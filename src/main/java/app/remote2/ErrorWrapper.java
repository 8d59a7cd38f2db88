/*
 * Holds the message string nested under the error key of ErrorResponse and exposes it read-only
 * through getMessage. The equals, hashCode and toString methods all work from that one field.
 */
package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;


public final class ErrorWrapper {
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorWrapper)) {
            return false;
        }
        ErrorWrapper some = (ErrorWrapper) object;
        // areEqual compares null-safely, so two wrappers that both lack a message are equal.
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
        return new StringBuilder("MiddlewareErrorWrapper(message=").append(this.message).append(')').toString();
    }
}
