package accesshistory

import app.ui.UiError
import app.zaldarix.model.HistoryAccess

/**
 * State of the trip history screen. A pull-to-refresh keeps the shown trips in Success while
 * [Success.isRefreshing]; a failed refresh leaves them and carries the error to show once.
 */
sealed class AccessHistoryUiState {
    object Loading : AccessHistoryUiState()

    data class Success(
        val accesses: List<HistoryAccess>,
        val isRefreshing: Boolean = false,
        val error: UiError? = null,
    ) : AccessHistoryUiState()

    data class Error(val error: UiError?) : AccessHistoryUiState()
}
