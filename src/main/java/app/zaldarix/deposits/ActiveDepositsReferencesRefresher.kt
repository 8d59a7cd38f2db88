package app.zaldarix.deposits

import app.ui.UiError
import app.zaldarix.deposits.DepositsListState as ZaldarixActiveDepositsReferencesUiState
import com.valritro.uanlapp.ui.zaldarix.deposits_history.ZaldarixDepositsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Marks the current active deposit references as refreshing and reloads them.
 * On failure the previous list is kept and the error is attached to the state.
 */
internal suspend fun ZaldarixDepositsViewModel.refreshActiveDepositsReferences() {
    // Throws ClassCastException unless a Success is already shown; refresh only applies after a
    // first load.
    val current = _activeDepositsState.value as ZaldarixActiveDepositsReferencesUiState.Success
    _activeDepositsState.update { ZaldarixActiveDepositsReferencesUiState.Success.copy(current, null, true, null, 0b101) }
    val result = activeDepositsReferencesUseCase()
    result.onSuccess { activeDepositsReferences ->
        _activeDepositsState.update {
            // Built new rather than copied, so an earlier refreshUiError is not carried over.
            ZaldarixActiveDepositsReferencesUiState.Success(activeDepositsReferences, false, null)
        }
    }
    result.onFailure { error ->
        _activeDepositsState.update {
            // Copies the snapshot taken before loading, keeping the old list; changes made
            // meanwhile are overwritten.
            ZaldarixActiveDepositsReferencesUiState.Success.copy(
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
class ActiveDepositsReferencesRefresher(
    private val viewModel: ZaldarixDepositsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshActiveDepositsReferences()
}
