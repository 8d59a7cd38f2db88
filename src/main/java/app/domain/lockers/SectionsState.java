/*
 * Models the sections screen as Loading, Success with a list of sections, or Failure with an error
 * that may be null, mirroring LockersState. Success and Failure compare and hash by their single
 * field. Loading keeps identity equality.
 */
package app.domain.lockers;

import com.valritro.uanlapp.domain.models.lockers.Section;

import java.util.List;

import app.ui.UiError;

public abstract class SectionsState {

    public SectionsState(yk.e_2 marker) {
    }

    public SectionsState() {
    }

    public static final class Loading extends SectionsState {
        /**
         * Loading does not override equals, so compare against this instance or use instanceof.
         */
        public static final SectionsState.Loading instance = new SectionsState.Loading();

        public Loading() {
        }
    }

    public static final class Success extends SectionsState {
        public final List<Section> sections;

        /**
         * There is no null check here. A null list is accepted, and equals treats two null lists
         * as equal, but hashCode then throws NullPointerException.
         */
        public Success(List<Section> sections) {
            this.sections = sections;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SectionsState.Success)) return false;
            SectionsState.Success success = (SectionsState.Success) o;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sections, success.sections)) return false;
            return true;
        }

        public int hashCode() {
            return this.sections.hashCode();
        }

        public String toString() {
            return "Success(sections=" + this.sections + ')';
        }
    }

    public static final class Failure extends SectionsState {
        public final UiError error;
        public Failure(UiError error) {
            this.error = error;
        }
        /**
         * Same as passing null: the error is null.
         */
        public Failure() {
            this.error = null;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SectionsState.Failure)) return false;
            SectionsState.Failure failure = (SectionsState.Failure) o;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, failure.error)) return false;
            return true;
        }

        public int hashCode() {
            UiError uiError = this.error;
            // A null error hashes to 0.
            return uiError == null ? 0 : uiError.hashCode();
        }

        public String toString() {
            // The printed name is Error, not Failure.
            return "Error(error=" + this.error + ')';
        }
    }

}
