/*
 * Wraps the WelnorelErrorResponse found under the "error" key of a JSON object and compares
 * wrappers by that value.
 */
package transit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.welnorel.response.WelnorelErrorResponse;

public final class ErrorFromWelnoRel {
    @SerializedName("error")
    private WelnorelErrorResponse error;

    public final WelnorelErrorResponse getError() {
        return this.error;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorFromWelnoRel)) {
            return false;
        }
        ErrorFromWelnoRel other = (ErrorFromWelnoRel) o;
        // Equality rests on the single error field, compared null-safely.
        return Intrinsics.areEqual(this.error, other.error);
    }

    public int hashCode() {
        // Delegates to the wrapped object, so wrappers that are equal also hash alike.
        return this.error.hashCode();
    }

    public String toString() {
        return new StringBuilder("ErrorFromWelnoRel(error=")
                .append(this.error)
                .append(')')
                .toString();
    }
}
