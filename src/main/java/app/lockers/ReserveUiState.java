package app.lockers;

import app.ui.UiError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents different UI states relative to locker reservation action
 */
public abstract class ReserveUiState {


    /**
     * Stateless, so one shared INSTANCE serves every use.
     */
    public static final class Idle extends ReserveUiState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * Represents an error occurred during reservation action.
     * @param error reservation error
     */
    public static final class Failure extends ReserveUiState {
        /**
         * Equality and hash depend only on error. hashCode dereferences error, so error is
         * expected to be non-null.
         */
        public final UiError error;


        /**
         * Creates a new instance.
         * @param error reservation error
         */
        public Failure(UiError error) {
            super(null);
            this.error = error;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof app.lockers.ReserveUiState.Failure)) return false;
            var obj = (app.lockers.ReserveUiState.Failure) other;
            if (!Intrinsics.areEqual(error, obj.error)) return false;
            return true;
        }

        public int hashCode() {
            return error.hashCode();
        }

        public String toString() {
            return "Error(error=" + error + ')';
        }
    }

    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public ReserveUiState(DefaultConstructorMarker constructorMarker) {
    }

    public ReserveUiState() {
    }
}
