package app.lockers

import app.ui.UiError
import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * A locker must be selected. Both ids come from it and throw if it is null.
 */
suspend fun LockersReserveViewModel.cancelLocker(onDone: () -> Unit) {
    repository
        .changePassword(
            selectedLocker.value!!.locker.section.id,
            selectedLocker.value!!.id
        )
        .run {
            // onDone runs only on success. A failure is shown as the UI state instead.
            onSuccess { onDone() }
            onFailure { failure -> uiState.update { ReserveUiState.Failure(UiError(failure.errorDetail, failure.isAuthenticationError)) } }
        }
}

/**
 * The coroutine body NavigateAction launches in the view model's scope: it cancels the selected
 * reservation through cancelLocker, which runs navigate only on success. The continuation
 * argument is the one R8's suspend-lambda constructor took; the launch supplies its own.
 */
class CancelLockerCoroutine(
    private val viewModel: LockersReserveViewModel,
    private val navigate: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cancelLocker(navigate)
}
