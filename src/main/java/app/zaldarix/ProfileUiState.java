/*
 * Holds the state of a profile load: in progress, a loaded UserProfile, or an error that may carry
 * a UiError. Error and Success have value equality over their one field. Loading is meant to be
 * used through its single INSTANCE.
 */
package app.zaldarix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.zaldarix.model.UserProfile;

import app.ui.UiError;

public abstract class ProfileUiState {
    public ProfileUiState() {
    }

    /**
     * This constructor only forwards to the no-argument one; the nested states reach it with a
     * null argument.
     */
    public ProfileUiState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Loading extends ProfileUiState {
        /**
         * Without an equals override, only this shared instance compares equal to itself, so
         * construct no other Loading objects.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Error extends ProfileUiState {
        public final UiError uiError;

        public Error(UiError uiError) {
            super(null);
            this.uiError = uiError;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                // Identity is checked first. Any non-Error object, including Success, is unequal,
                // and otherwise uiError values are compared with null allowed on both sides.
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            return Intrinsics.areEqual(this.uiError, ((Error) obj).uiError);
        }

        @Override
        public int hashCode() {
            // Returns 0 for a null uiError, so two Errors without detail have the same hash.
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

    public static final class Success extends ProfileUiState {
        public final UserProfile profile;

        public Success(UserProfile userProfile) {
            super(null);
            // Throws on a null profile, which lets hashCode and toString use profile without a
            // null check.
            Intrinsics.checkNotNullParameter(userProfile, "profile");
            this.profile = userProfile;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.profile, ((Success) obj).profile);
        }

        @Override
        public int hashCode() {
            return this.profile.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Success(profile=").append(this.profile).append(')').toString();
        }
    }
}
