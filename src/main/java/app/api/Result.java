/*
 * Models the outcome of a remote call with two nested subtypes. Success carries a value. Failure
 * carries network and authentication flags, an optional code, an optional error body and a
 * message, which is also wrapped as UiText for display. onSuccess and onFailure run their callback
 * only for the matching subtype and return the same instance, so result.onSuccess(a).onFailure(b)
 * runs at most one of a and b. Both subtypes have final fields and value-based equality.
 */
package app.api;

import formatting.BooleanFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import navigation.HashHelper;

import okhttp3.ResponseBody;

import strings.StringBuilderFactory;

import app.ui.UiText;

public abstract class Result<T> {

    /**
     * Failure extends the raw Result type, so a single Failure can be returned wherever any
     * Result<T> is expected.
     */
    public static final class Failure extends Result {

        public final ResponseBody errorBody;

        public final Integer errorCode;

        /**
         * Built from errorMessage in the constructor, so it always carries the same text as
         * errorMessage.
         */
        public final UiText.DynamicString errorDetail;

        public final String errorMessage;
        public final boolean isAuthenticationError;
        public final boolean isNetworkError;

        /**
         * Mask 31 sets all five bits, giving both flags false, a null code and body, and the
         * default message.
         */
        public Failure() {
            this(false, null, null, null, false, 31);
        }

        /**
         * errorMessage must be non-null, because checkNotNullParameter throws on null before any
         * field is set.
         */
        public Failure(boolean isNetworkError, Integer errorCode, ResponseBody errorBody, String errorMessage, boolean isAuthenticationError) {
            super(null);
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.isNetworkError = isNetworkError;
            this.errorCode = errorCode;
            this.errorBody = errorBody;
            this.errorMessage = errorMessage;
            this.isAuthenticationError = isAuthenticationError;
            this.errorDetail = new UiText.DynamicString(errorMessage);
        }

        // The mask picks which flags, code, body and message fall back to defaults.
        public Failure(boolean isNetworkError, Integer errorCode, ResponseBody errorBody, String errorMessage, boolean isAuthenticationError, int defaults) {
            // Bits 1, 8 and 16 reset isNetworkError, errorMessage and isAuthenticationError; bits
            // 2 and 4 reset errorCode and errorBody to null. For example, mask 8 keeps both flags and uses "Error
            // desconocido".
            this((defaults & 1) != 0 ? false : isNetworkError, (defaults & 2) != 0 ? null : errorCode, (defaults & 4) != 0 ? null : errorBody, (defaults & 8) != 0 ? "Error desconocido" : errorMessage,
                    (defaults & 0x10) != 0 ? false : isAuthenticationError);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            // errorDetail is left out of the comparison because it is derived from errorMessage.
            if (this.isNetworkError != failure.isNetworkError || !Intrinsics.areEqual(this.errorCode, failure.errorCode) || !Intrinsics.areEqual(this.errorBody, failure.errorBody) || !Intrinsics.areEqual(this.errorMessage, failure.errorMessage) || this.isAuthenticationError != failure.isAuthenticationError) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in declaration order as hash*31 + fieldHash, with booleans counted as 1
         * or 0 and nulls as 0. For example, networkError true, code 404 and a null body give ((31
         * + 404) * 31 + 0) * 31 = 418035. That value is then combined with the message through
         * HashHelper.combineHash, and the authentication flag is added last.
         */
        public int hashCode() {
            boolean networkError = this.isNetworkError;
            int authFlag = 1;
            int networkFlag = networkError ? 1 : 0;
            int partial = networkFlag * 31;
            Integer code = this.errorCode;
            ResponseBody body = this.errorBody;
            int hashCode = ((body == null ? 0 : body.hashCode()) + ((partial + (code == null ? 0 : code.hashCode())) * 31)) * 31;
            boolean authenticationError = this.isAuthenticationError;
            if (!authenticationError) {
                authFlag = 0;
            }
            return HashHelper.combineHash(this.errorMessage, hashCode, 31) + authFlag;
        }

        public String toString() {
            StringBuilder sb = StringBuilderFactory.create("Failure(isNetworkError=");
            sb.append(this.isNetworkError);
            sb.append(", errorCode=");
            sb.append(this.errorCode);
            sb.append(", errorBody=");
            sb.append(this.errorBody);
            sb.append(", errorMessage=");
            sb.append(this.errorMessage);
            sb.append(", isAuthenticationError=");
            // The last flag and the closing ')' are handed to BooleanFormatter.format, which
            // returns the finished string.
            return BooleanFormatter.format(sb, this.isAuthenticationError, ')');
        }
    }

    /**
     * value may be null. Two Successes holding null are equal, and a null value hashes to 0.
     */
    public static final class Success<T> extends Result<T> {
        public final T value;

        public Success(T value) {
            super(null);
            this.value = value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Success) && Intrinsics.areEqual(this.value, ((Success) obj).value);
        }

        public int hashCode() {
            T value = this.value;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        public String toString() {
            StringBuilder sb = StringBuilderFactory.create("Success(value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    public Result() {
    }

    /**
     * The nested subclasses call super(null) to reach this overload, and it only delegates to the
     * no-argument constructor.
     */
    public Result(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Casts and runs action only when this is a Failure. On a Success it does nothing, and in both
     * cases it returns this so calls can chain.
     */
    public final Result<T> onFailure(Function1<? super Failure, Unit> action) {
        if (this instanceof Failure) {
            action.invoke((Failure) this);
        }
        return this;
    }

    /**
     * Unwraps the value of a Success and passes it to action, which may receive null. A Failure
     * passes through untouched.
     */
    public final Result<T> onSuccess(Function1<? super T, Unit> action) {
        if (this instanceof Success) {
            action.invoke(((Success<T>) this).value);
        }
        return this;
    }
}
