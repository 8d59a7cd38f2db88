package app.lockers

import app.ui.UiError
import com.valritro.uanlapp.ui.lockers.reserve.LockersReserveViewModel
import kotlinx.coroutines.flow.update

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
