/*
 * Models the lockers list screen as one of three states: the shared Loading instance, Success with
 * a non-null list of lockers, or Failure with an error that may be null. Success and Failure
 * compare and hash by their single field. Loading keeps identity equality.
 */
package app.domain.lockers;

import com.valritro.uanlapp.domain.models.lockers.Locker;

import java.util.List;

import app.ui.UiError;

public abstract class LockersState {

    public LockersState(yk.e_2 marker) {
    }

    public LockersState() {
    }

    public static final class Loading extends LockersState {
        public Loading() {
        }

        /**
         * Loading does not override equals, so test it with instanceof or against this instance. A
         * second Loading built with the public constructor is not equal to it.
         */
        public static final LockersState.Loading instance = new LockersState.Loading();
    }

    public static final class Success extends LockersState {
        public final List<Locker> lockers;

        public Success(List<Locker> lockers) {
            // A null list throws here, so hashCode can rely on lockers being non-null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockers, "lockers");

            this.lockers = lockers;
        }


        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            Success success = (Success) other;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lockers, success.lockers)) return false;
            return true;
        }

        public int hashCode() {
            return this.lockers.hashCode();
        }


        public String toString() {
            return "Success(lockers=" + this.lockers + ')';
        }
    }

    public static final class Failure extends LockersState {
        public final UiError error;

        public Failure(UiError error) {
            super();

            this.error = error;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Failure)) return false;
            Failure failure = (Failure) other;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, failure.error)) return false;
            return true;
        }

        public int hashCode() {
            UiError uiError = this.error;
            // A null error hashes to 0, and areEqual makes two Failures with null errors equal.
            return uiError == null ? 0 : uiError.hashCode();
        }

        public String toString() {
            // The printed name is Error, so logs show Error(...) for this state.
            return "Error(error=" + this.error + ')';
        }

        public Failure() {
            this(null);
        }
    }
}
