package app.zalrilia.nav

import app.api.Result
import app.ui.UiError
import com.valritro.uanlapp.ui.main.nexus.accept_learning_unit_commitments.ZalriLiaViewModel
import errors.ErrorMapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Accepts the learning unit's commitments, launched in the view model's scope: the state shows
 * loading, then either the acceptance (the screen moves on to the unit) or the error, which an
 * expired session hands to the activity's callback.
 */
class AcceptCommitmentCoroutine(
    private val viewModel: ZalriLiaViewModel,
    private val commitmentId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = ZalriLiaUiState(true, false, null)
        viewModel.mutableState.value = when (val result = viewModel.repository(commitmentId)) {
            is Result.Success -> ZalriLiaUiState(false, true, null)
            is Result.Failure -> ZalriLiaUiState(false, false, UiError(ErrorMapper.toUiText(result), result.isAuthenticationError))
        }
    }
}
