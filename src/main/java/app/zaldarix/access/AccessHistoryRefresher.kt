package app.zaldarix.access

import accesshistory.AccessHistoryUiState
import app.ui.UiError
import com.valritro.uanlapp.ui.zaldarix.access_history.ZaldarixAccessHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The pull-to-refresh of the trip history, launched in the view model's scope: the shown trips
 * stay while the history is searched again; a failure keeps them and attaches the error.
 * Before a first successful load there is nothing to keep, so the history is searched anew.
 */
class AccessHistoryRefresher(
    private val viewModel: ZaldarixAccessHistoryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = viewModel.mutableState.value as? AccessHistoryUiState.Success
        if (current == null) {
            viewModel.search()
            return
        }
        viewModel.mutableState.update { current.copy(isRefreshing = true) }
        val result = viewModel.repository()
        result.onSuccess { data ->
            viewModel.mutableState.update { AccessHistoryUiState.Success(data) }
        }
        result.onFailure { error ->
            viewModel.mutableState.update {
                current.copy(isRefreshing = false, error = UiError(error.errorDetail, error.isAuthenticationError))
            }
        }
    }
}
