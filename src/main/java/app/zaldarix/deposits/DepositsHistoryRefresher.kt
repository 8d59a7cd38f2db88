package app.zaldarix.deposits

import app.ui.UiError
import kotlinx.coroutines.flow.update

/**
 * Marks the current deposits history as refreshing and reloads it.
 * On failure the previous list is kept and the error is attached to the state.
 */
internal suspend fun ZaldarixDepositsViewModel.refreshDepositsHistory() {
    // Throws ClassCastException unless a Success is already shown.
    val current = historyDepositsState.value as ZaldarixHistoryDepositsUiState.Success
    historyDepositsState.update { current.copy(isRefreshing = true) }
    val result = depositsHistoryUseCase()
    result.onSuccess { depositsHistory ->
        historyDepositsState.update { ZaldarixHistoryDepositsUiState.Success(depositsHistory, isRefreshing = false) }
    }
    result.onFailure { error ->
        historyDepositsState.update {
            // Copies the pre-refresh snapshot, so the old list stays and changes made meanwhile
            // are lost.
            current.copy(
                isRefreshing = false,
                refreshUiError = UiError(error.errorDetail, error.isAuthenticationError)
            )
        }
    }
}
