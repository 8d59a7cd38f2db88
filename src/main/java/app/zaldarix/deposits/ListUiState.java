/*
 * Holds the state of the deposits history list in the same three shapes as the active references
 * list. It is either the shared Loading object, a Success with the HistoryDeposit items plus a
 * refresh flag and refresh error, or an Error with a UiError and a refresh flag. Both
 * data-carrying states are immutable and compare by value, so a new state equal to the old one can
 * be recognised. Integer masks in the extra constructors and in copy choose, bit by bit, whether a
 * field takes its default or the original's value.
 */
package app.zaldarix.deposits;

import java.util.List;
import java.util.Objects;

import app.ui.UiError;
import app.zaldarix.model.HistoryDeposit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListUiState {
    public ListUiState(DefaultConstructorMarker marker) {
    }

    public ListUiState() {
    }

    public final static class Loading extends ListUiState {

        /**
         * Reused wherever a loading state is needed; since it has no fields, one instance covers
         * every case.
         */
        public static final Loading LOADING = new Loading();

        public Loading() {
            super(null);
        }

    }

    public final static class Success extends ListUiState {

        public final List<HistoryDeposit> items;

        public final boolean isRefreshing;

        public final UiError refreshUiError;

        /**
         * Only bit 0b10 is read, and when it is set isRefreshing becomes false. For example,
         * refreshing true with mask 0b10 yields false, and with mask 0 it stays true.
         */
        public Success(List items, boolean refreshing, UiError refreshError, int mask) {
            // the refresh error always starts out empty here
            this(items, (0b10 & mask) != 0 ? false : refreshing, null);
        }

        /**
         * Bits 0b10 and 0b100 each replace the matching argument with original's field. For
         * example, mask 0b101 keeps the items and the refresh error but takes the passed
         * refreshing value, and mask 0b111 gives a state equal to original.
         */
        public static Success copy(Success original, List items, boolean refreshing, UiError refreshError, int mask) {
            if ((0b1 & mask) != 0) {
                items = original.items;
            } else {
                // the passed list is not used; items only come from the original state
                items = null;
            }
            if ((0b10 & mask) != 0) {
                refreshing = original.isRefreshing;
            }
            if ((0b100 & mask) != 0) {
                refreshError = original.refreshUiError;
            }
            Objects.requireNonNull(original);
            Intrinsics.checkNotNullParameter(items, "items");
            return new Success(items, refreshing, refreshError);
        }

        public Success(List<HistoryDeposit> items, boolean isRefreshing, UiError refreshUiError) {
            super(null);
            this.items = items;
            this.isRefreshing = isRefreshing;
            this.refreshUiError = refreshUiError;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Success)) {
                return false;
            }

            Success success = (Success) other;

            if (!Intrinsics.areEqual(this.items, success.items)) return false;

            if (this.isRefreshing != success.isRefreshing) return false;

            if (!Intrinsics.areEqual(this.refreshUiError, success.refreshUiError)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Applies a 31-based fold in the same field order as equals: the items hash, then 1 or
            // 0 for the flag, then the error hash, or 0 when the error is null.
            int result = this.items.hashCode();
            result = 31 * result + (this.isRefreshing ? 1 : 0);
            result = 31 * result + (this.refreshUiError == null ? 0 : this.refreshUiError.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Success(" +
                    "items=" + this.items + ", " +
                    "isRefreshing=" + this.isRefreshing + ", " +
                    "refreshUiError=" + this.refreshUiError +
                    ')';
        }

    }

    public final static class Error extends ListUiState {

        public final UiError uiError;

        public final boolean isRefreshing;

        /**
         * Mask bit 0b10 turns the passed refreshing value into false; all other bits are ignored.
         */
        public Error(UiError uiError, boolean refreshing, int mask) {
            this(uiError, (0b10 & mask) != 0 ? false : refreshing);
        }

        public Error(UiError uiError, boolean isRefreshing) {
            super(null);
            this.uiError = uiError;
            this.isRefreshing = isRefreshing;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Error)) {
                return false;
            }

            Error error = (Error) other;

            // Two errors are equal only when both the UiError, compared in a null-aware way, and
            // the refresh flag match.
            if (!Intrinsics.areEqual(this.uiError, error.uiError)) return false;

            return this.isRefreshing == error.isRefreshing;
        }

        @Override
        public int hashCode() {
            int result = this.uiError == null ? 0 : this.uiError.hashCode();
            result = 31 * result + (this.isRefreshing ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Error(" +
                    "uiError=" + this.uiError + ", " +
                    "isRefreshing=" + this.isRefreshing +
                    ')';
        }

    }

}
