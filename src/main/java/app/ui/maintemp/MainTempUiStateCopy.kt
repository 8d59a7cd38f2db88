package app.ui.maintemp

import app.ui.UiError

/**
 * The copy Kotlin callers write with named arguments; each argument left out keeps the current
 * value, as copy$default does for Java callers.
 */
fun MainTempUiState.copy(
    isValidatingZaldarixAccess: Boolean = this.isValidatingZaldarixAccess,
    errorAccesingZaldarix: UiError? = this.errorAccesingZaldarix,
    shouldNavigateToScreen: AuthNavigation? = this.shouldNavigateToScreen,
): MainTempUiState = MainTempUiState(isValidatingZaldarixAccess, errorAccesingZaldarix, shouldNavigateToScreen)
