/*
 * Reloads the teams for the selected learning unit through teamsRepository.loadItems, the same way
 * refreshGroups handles groups, and stores the teams or null plus an error event in the shared
 * state.
 */
package students

import app.api.Result
import app.ui.IdlingResourceHolder
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.StudentsViewModel
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.StudentsViewModel.UiEvent
import errors.ErrorMapper

/**
 * Raises the idling counter before any state change; every exit path below reaches the matching
 * decrement in the finally block at the end.
 */
internal suspend fun StudentsViewModel.refreshTeams() {
    IdlingResourceHolder.increment()
    // This state change comes after the counter is raised and before the try block.
    mutableState.value = mutableState.value.copy(
        isRefreshingTeams = true,
    )
    try {

    when (
        val result = teamsRepository.loadItems(
            mutableState.value.selectedLearningUnitId,
        )
    ) {
        is Result.Success -> mutableState.value = mutableState.value.copy(
            isRefreshingTeams = false,
            teams = result.value,
        )

        is Result.Failure -> {
            mutableState.value = mutableState.value.copy(
                isRefreshingTeams = false,
                teams = null,
            )
            // Teams are already null by the time this error event is emitted.
            eventChannel.emit(UiEvent.Error(ErrorMapper.toUiText(result)))
        }
    }
    } finally {
        // Unlike refreshGroups, this reset runs on every exit, so it copies the state once more
        // even after a result branch has already cleared the flag.
        mutableState.value = mutableState.value.copy(
            isRefreshingTeams = false,
        )
        IdlingResourceHolder.decrement()
    }
}
