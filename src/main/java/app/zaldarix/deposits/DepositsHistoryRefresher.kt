package app.zaldarix.deposits

import app.ui.UiError
import app.zaldarix.deposits.ListUiState as ZaldarixHistoryDepositsUiState
import com.valritro.uanlapp.ui.zaldarix.deposits_history.ZaldarixDepositsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Marks the current deposits history as refreshing and reloads it.
 * On failure the previous list is kept and the error is attached to the state.
 */
internal suspend fun ZaldarixDepositsViewModel.refreshDepositsHistory() {
    // Throws ClassCastException unless a Success is already shown.
    val current = _depositsHistoryState.value as ZaldarixHistoryDepositsUiState.Success
    _depositsHistoryState.update { ZaldarixHistoryDepositsUiState.Success.copy(current, null, true, null, 0b101) }
    val result = depositsHistoryUseCase()
    result.onSuccess { depositsHistory ->
        _depositsHistoryState.update { ZaldarixHistoryDepositsUiState.Success(depositsHistory, false, null) }
    }
    result.onFailure { error ->
        _depositsHistoryState.update {
            // Copies the pre-refresh snapshot, so the old list stays and changes made meanwhile
            // are lost.
            ZaldarixHistoryDepositsUiState.Success.copy(
                current, null, false,
                UiError(error.errorDetail, error.isAuthenticationError), 0b1
            )
        }
    }
}

/**
 * The pull-to-refresh of the deposits screen as a coroutine body, launched in the view model's
 * scope by FragmentActionListener.
 */
class DepositsHistoryRefresher(
    private val viewModel: ZaldarixDepositsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshDepositsHistory()
}
