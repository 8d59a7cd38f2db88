package app.remote2;

import builders.StringBuilderFactory;

/**
 * Wraps an ErrorWrapper, which, unlike ErrorMessage, exposes its message through a getter. No code
 * here assigns error, so getError returns null unless it is set from outside.
 */
public final class ErrorResponse {
    @xc.c_2("error")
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
        if (!yk.j_2.a(this.error, some.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("MiddlewareErrorResponse(error=").append(this.error).append(')').toString();
    }
}
