/*
 * Immutable snapshot of the main temp screen: a validating flag, an optional error and an optional
 * navigation target. New states come from the three-argument constructor or from copy$default,
 * whose bit mask picks which fields are kept from the old state (1 for the flag, 2 for the error,
 * 4 for the target). withError uses copy$default to turn a failed result into a state.
 */
package app.ui.maintemp;

import app.api.Result;
import app.ui.UiError;

/**
 * UI state of the main temp screen.
 *
 * @param isValidatingZaldarixAccess Whether Zaldarix access is being validated.
 * @param errorAccesingZaldarix Most recent access-validation error, if any.
 * @param shouldNavigateToScreen Screen to navigate to, if any.
 */
public final class MainTempUiState {
    public final UiError errorAccesingZaldarix;
    public final boolean isValidatingZaldarixAccess;
    public final AuthNavigation shouldNavigateToScreen;

    public MainTempUiState() {
        // Mask 7 sets bit 1, so the four-argument constructor forces the flag to false. The
        // default state is therefore not validating, with no error and no target.
        this(false, null, null, 7);
    }

    public MainTempUiState(boolean isValidatingZaldarixAccess, UiError errorAccesingZaldarix, AuthNavigation shouldNavigateToScreen) {
        this.isValidatingZaldarixAccess = isValidatingZaldarixAccess;
        this.errorAccesingZaldarix = errorAccesingZaldarix;
        this.shouldNavigateToScreen = shouldNavigateToScreen;
    }

    // Only the validation flag is taken from the arguments; error and navigation always start empty.
    public MainTempUiState(boolean z, UiError error, AuthNavigation screen, int i) {
        // With bit 1 set the flag becomes false; with it clear the passed flag is kept.
        z = (i & 1) != 0 ? false : z;
        this.isValidatingZaldarixAccess = z;
        this.errorAccesingZaldarix = null;
        this.shouldNavigateToScreen = null;
    }

    /**
     * Each set mask bit keeps that field from the given state instead of the argument. For
     * example, mask 4 keeps only shouldNavigateToScreen and takes the flag and the error from the
     * arguments.
     */
    public static MainTempUiState copy$default(MainTempUiState mainTempUiState, boolean z, UiError error, AuthNavigation screen, int i) {
        if ((i & 1) != 0) {
            z = mainTempUiState.isValidatingZaldarixAccess;
        }
        if ((i & 2) != 0) {
            error = mainTempUiState.errorAccesingZaldarix;
        }
        if ((i & 4) != 0) {
            screen = mainTempUiState.shouldNavigateToScreen;
        }
        return new MainTempUiState(z, error, screen);
    }

    public final MainTempUiState withError(Result.Failure failure) {
        // Mask 4 gives a state with validation off, a UiError built from the failure's detail and
        // authentication flag, and the current navigation target kept.
        return copy$default(this, false, new UiError(failure.errorDetail, failure.isAuthenticationError), null, 4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainTempUiState)) {
            return false;
        }
        MainTempUiState mainTempUiState = (MainTempUiState) obj;
        if (this.isValidatingZaldarixAccess != mainTempUiState.isValidatingZaldarixAccess) {
            return false;
        }
        // Error and target are compared null-safely, so two states with both fields null are equal
        // when their flags match.
        return (errorAccesingZaldarix == null ? mainTempUiState.errorAccesingZaldarix == null : errorAccesingZaldarix.equals(mainTempUiState.errorAccesingZaldarix)) && (shouldNavigateToScreen == null ? mainTempUiState.shouldNavigateToScreen == null : shouldNavigateToScreen.equals(mainTempUiState.shouldNavigateToScreen));
    }

    @Override
    public int hashCode() {
        // Folds the flag, error and target with factor 31. The default state hashes to 0 because
        // all three contribute 0.
        int iHashCode = (this.isValidatingZaldarixAccess ? 1 : 0) * 31;
        UiError errorAccesingZaldarix = this.errorAccesingZaldarix;
        int iHashCode2 = (iHashCode + (errorAccesingZaldarix == null ? 0 : errorAccesingZaldarix.hashCode())) * 31;
        AuthNavigation screen = this.shouldNavigateToScreen;
        return iHashCode2 + (screen != null ? screen.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MainTempUiState(isValidatingZaldarixAccess=" + this.isValidatingZaldarixAccess + ", errorAccesingZaldarix=" + this.errorAccesingZaldarix + ", shouldNavigateToScreen=" + this.shouldNavigateToScreen + ")";
    }
}
