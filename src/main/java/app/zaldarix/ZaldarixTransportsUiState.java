/*
 * Describes the state of a request for available transport cards: loading, a non-null list of
 * ZaldarixAvailableTransportCard, or an error holding a possibly null UiError. Success and Error
 * are compared and hashed by their single field. Loading relies on its shared INSTANCE because it
 * keeps identity equality.
 */
package app.zaldarix;

import com.valritro.uanlapp.domain.models.zaldarix.ZaldarixAvailableTransportCard;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiError;

public abstract class ZaldarixTransportsUiState {
    public ZaldarixTransportsUiState() {
    }

    /**
     * This constructor just calls the no-argument constructor; every nested state passes null to
     * it.
     */
    public ZaldarixTransportsUiState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Loading extends ZaldarixTransportsUiState {
        /**
         * Compare against this singleton. A separately constructed Loading would not be equal to
         * it, because equals is not overridden.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Success extends ZaldarixTransportsUiState {
        public final List<ZaldarixAvailableTransportCard> items;

        public Success(List<ZaldarixAvailableTransportCard> list) {
            super(null);
            // A null list throws here, which is why hashCode and toString use items without a null
            // guard.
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
            // Lists are compared element by element, so two Success states holding equal cards in
            // the same order are equal.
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

    public static final class Error extends ZaldarixTransportsUiState {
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
            // A missing uiError hashes to 0, matching the equals rule that two null errors are
            // equal.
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
