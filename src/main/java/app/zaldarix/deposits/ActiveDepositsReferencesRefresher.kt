package app.zaldarix.deposits

import app.ui.UiError
import kotlinx.coroutines.flow.update

/**
 * Marks the current active deposit references as refreshing and reloads them.
 * On failure the previous list is kept and the error is attached to the state.
 */
internal suspend fun ZaldarixDepositsViewModel.refreshActiveDepositsReferences() {
    // Throws ClassCastException unless a Success is already shown; refresh only applies after a
    // first load.
    val current = activeDepositsReferencesState.value as ZaldarixActiveDepositsReferencesUiState.Success
    activeDepositsReferencesState.update { current.copy(isRefreshing = true) }
    val result = activeDepositsReferencesUseCase()
    result.onSuccess { activeDepositsReferences ->
        activeDepositsReferencesState.update {
            // Built new rather than copied, so an earlier refreshUiError is not carried over.
            ZaldarixActiveDepositsReferencesUiState.Success(activeDepositsReferences, isRefreshing = false)
        }
    }
    result.onFailure { error ->
        activeDepositsReferencesState.update {
            // Copies the snapshot taken before loading, keeping the old list; changes made
            // meanwhile are overwritten.
            current.copy(
                isRefreshing = false,
                refreshUiError = UiError(error.errorDetail, error.isAuthenticationError)
            )
        }
    }
}
