/*
 * Models the screen state of the active deposit references list as one of three kinds: Loading,
 * Success holding the items, or Error holding a UiError. Success and Error are immutable values
 * with equals, hashCode and toString over their fields, so observers can tell when the state
 * really changed. In copy, each mask bit means "take the original's value" for one parameter: 0b1
 * for items, 0b10 for the refresh flag and 0b100 for the refresh error. The constructors read only
 * bit 0b10, which forces the refresh flag to false.
 */
package app.zaldarix.deposits;

import java.util.List;
import java.util.Objects;

import app.ui.UiError;
import app.zaldarix.model.ActiveDepositReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DepositsListState {
    public DepositsListState(DefaultConstructorMarker marker) {
    }

    public DepositsListState() {
    }

    public final static class Loading extends DepositsListState {

        /**
         * Loading has no fields, so this one shared object can stand for every loading state.
         */
        public static final Loading LOADING = new Loading();

        public Loading() {
            super(null);
        }

    }

    public final static class Success extends DepositsListState {

        public final List<ActiveDepositReference> items;

        public final boolean isRefreshing;

        public final UiError refreshUiError;

        /**
         * Mask bit 0b10 sets isRefreshing to false whatever was passed. For example, new
         * Success(items, true, e, 2) gives isRefreshing false and refreshUiError null, while a
         * mask of 0 keeps true.
         */
        public Success(List items, boolean refreshing, UiError refreshError, int mask) {
            // the refresh error always starts out empty here
            this(items, (0b10 & mask) != 0 ? false : refreshing, null);
        }

        /**
         * Builds a changed Success: for each of bits 0b10 and 0b100 that is set in the mask, the
         * field comes from original instead of from the argument. For example, mask 0b111
         * reproduces original's three values, and mask 0b011 keeps its items and flag but takes
         * the passed refresh error.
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

        public Success(List<ActiveDepositReference> items, boolean isRefreshing, UiError refreshUiError) {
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
            // Folds the fields in the same order that equals compares them. With list hash h,
            // isRefreshing true and no refresh error, the result is (h*31+1)*31 = 961h+31.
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

    public final static class Error extends DepositsListState {

        public final UiError uiError;

        public final boolean isRefreshing;

        /**
         * With bit 0b10 of the mask set, isRefreshing is forced to false: mask 2 with true gives
         * false, and mask 0 keeps true. uiError is passed through unchanged.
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

            if (!Intrinsics.areEqual(this.uiError, error.uiError)) return false;

            return this.isRefreshing == error.isRefreshing;
        }

        @Override
        public int hashCode() {
            // A null uiError hashes as 0, which matches equals, where Intrinsics.areEqual treats
            // two null errors as equal.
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
