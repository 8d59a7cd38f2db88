/*
 * Models the state of a screen that loads HistoryAccess items: loading, a non-null item list, or
 * an error with an optional UiError. Success and Error compare by their single field. Loading is a
 * shared singleton that keeps identity equality.
 */
package app.zaldarix;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.zaldarix.model.HistoryAccess;

import app.ui.UiError;

public abstract class EventsUiState {
    public EventsUiState() {
    }

    /**
     * This constructor only delegates to the no-argument one. Each subclass calls it by passing
     * null.
     */
    public EventsUiState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Loading extends EventsUiState {
        /**
         * Loading does not override equals, so comparisons are reliable only against INSTANCE and
         * not against a newly constructed Loading.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Success extends EventsUiState {
        public final List<HistoryAccess> items;

        public Success(List<HistoryAccess> list) {
            super(null);
            // A null list is rejected, so items is never null and hashCode can call it directly.
            Intrinsics.checkNotNullParameter(list, "items");
            this.items = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, ((Success) obj).items);
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Success(items=").append(this.items).append(')').toString();
        }
    }

    public static final class Error extends EventsUiState {
        public final UiError uiError;

        public Error(UiError uiError) {
            super(null);
            this.uiError = uiError;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            return Intrinsics.areEqual(this.uiError, ((Error) obj).uiError);
        }

        @Override
        public int hashCode() {
            // A null uiError hashes to 0 and equals another Error whose uiError is also null,
            // which keeps equals and hashCode consistent.
            UiError uiError = this.uiError;
            if (uiError == null) {
                return 0;
            }
            return uiError.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Error(uiError=").append(this.uiError).append(')').toString();
        }
    }
}
