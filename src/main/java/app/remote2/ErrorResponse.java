/*
 * Wraps an error body whose JSON key error holds an ErrorWrapper. Equality, hashing and printing
 * all defer to that nested object, so two responses match when their wrappers' messages match.
 */
package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;


public final class ErrorResponse {
    @SerializedName("error")
    private ErrorWrapper error;

    public final ErrorWrapper getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse some = (ErrorResponse) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, some.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A missing error object hashes to 0, which agrees with equals treating two null wrappers
        // as equal.
        return this.error == null ? 0 : this.error.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("MiddlewareErrorResponse(error=").append(this.error).append(')').toString();
    }
}
