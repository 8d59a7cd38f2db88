/*
 * Reloads the log book entries of the selected learning unit through the view model's repository.
 * A success is stored in the UI state, and a failure is sent out as an auth or generic error
 * event. The idling counter is raised before the work and lowered in finally, so it is lowered
 * even when the fetch or an emit throws.
 */
package app.logbook

import app.api.Result
import errors.ErrorMapper
import app.ui.IdlingResourceHolder
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.LastStudentsAccessesViewModel
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.LastStudentsAccessesViewModel.UiError

class LogBookRefreshCoroutine(private val viewModel: LastStudentsAccessesViewModel) {
    suspend fun run() {
        IdlingResourceHolder.increment()
        try {
        // Throws when no learning unit is selected; the idling counter is still lowered.
        val curso = viewModel.mutableUiState.value.selectedLearningUnit!!
        val cursoId = curso.cursoId
        when (val result = viewModel.repository.fetchRoutes(cursoId)) {
                    is Result.Success -> {
                        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                            lastLogBookEntries = result.value
                        )
                    }
                    is Result.Failure -> {
                        viewModel.mutableEvents.emit(
                            if (result.isAuthenticationError)
                                UiError.AuthError(uiText = ErrorMapper.toUiText(result))
                            else
                                UiError.GenericError(uiText = ErrorMapper.toUiText(result))
                        )
                    }
                }
                viewModel.mutableEvents.emit(UiError.EmptyError)
        } finally {
                IdlingResourceHolder.decrement()
        }
    }
}
