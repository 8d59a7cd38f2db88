/*
 * Models the states of a deposit reference request as a closed family. Idle and Loading are
 * stateless singletons, Success carries the active reference, and Error carries a UiError. Success
 * and Error define value equality on their payload, so two states with equal payloads compare
 * equal. Idle and Loading keep identity equality and should be used through INSTANCE.
 */
package deposits;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiError;

import app.zaldarix.model.SimplifiedActiveDepositReference;

public abstract class DepositReferenceState {
    public static final class Idle extends DepositReferenceState {
        /**
         * Shared instance. Idle has no equals override, so only this object matches itself.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends DepositReferenceState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Success extends DepositReferenceState {
        /**
         * The reference obtained when the request succeeded.
         */
        public final SimplifiedActiveDepositReference activeDepositReference;

        public Success(SimplifiedActiveDepositReference activeDepositReference) {
            super(null);
            this.activeDepositReference = activeDepositReference;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success that = (Success) other;
            // Equal when both payloads are equal or both are null.
            return Intrinsics.areEqual(this.activeDepositReference, that.activeDepositReference);
        }

        @Override
        public int hashCode() {
            // Delegates straight to the reference's hash.
            return this.activeDepositReference.hashCode();
        }

        @Override
        public String toString() {
            return "Success(activeDepositReference=" + this.activeDepositReference + ')';
        }
    }

    public static final class Error extends DepositReferenceState {
        public final UiError uiError;

        public Error(UiError uiError) {
            super(null);
            this.uiError = uiError;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error that = (Error) other;
            return Intrinsics.areEqual(this.uiError, that.uiError);
        }

        @Override
        public int hashCode() {
            // A null error hashes to 0, matching equals, where two null errors compare equal.
            return this.uiError == null ? 0 : this.uiError.hashCode();
        }

        @Override
        public String toString() {
            return "Error(uiError=" + this.uiError + ')';
        }
    }

    /**
     * The marker argument is ignored. Subclasses pass null, and the parameter only gives this
     * constructor a distinct signature.
     */
    public DepositReferenceState(DefaultConstructorMarker marker) {
    }

    public DepositReferenceState() {
    }
}
