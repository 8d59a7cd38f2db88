package deposits

import app.ui.UiError
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.preview_deposit_reference.ZaldarixPreviewDepositReferenceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The "generate reference" button of the deposit reference preview as a coroutine body, launched
 * in the view model's scope by PreviewClickListener: asks the server for a cash deposit reference
 * of the amount, then sets Success with it or Error. While the request runs the state is Idle,
 * the state on which the preview shows its loader (it starts in Loading, which shows nothing).
 */
class RequestDepositReferenceBlock(
    private val viewModel: ZaldarixPreviewDepositReferenceViewModel,
    private val amount: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.update { DepositReferenceState.Idle.INSTANCE }
        val result = viewModel.generateZaldarixActiveDepositReferenceUseCase(amount)
        result.onSuccess { reference ->
            viewModel.mutableState.update { DepositReferenceState.Success(reference) }
        }
        result.onFailure { failure ->
            viewModel.mutableState.update {
                DepositReferenceState.Error(UiError(failure.errorDetail, failure.isAuthenticationError))
            }
        }
    }
}
