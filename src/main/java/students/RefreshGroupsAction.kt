/*
 * Reloads the groups for the selected learning unit and records the result in the view model's
 * state. A success stores the fetched groups. A failure sets groups to null and emits an error
 * event mapped by ErrorMapper.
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
internal suspend fun StudentsViewModel.refreshGroups() {
    IdlingResourceHolder.increment()
    try {
    mutableState.value = mutableState.value.copy(
        isRefreshingGroups = true,
    )

    when (
        val result = groupsRepository.fetchGroups(
            mutableState.value.selectedLearningUnitId,
        )
    ) {
        is Result.Success -> mutableState.value = mutableState.value.copy(
            isRefreshingGroups = false,
            groups = result.value,
        )

        is Result.Failure -> {
            mutableState.value = mutableState.value.copy(
                isRefreshingGroups = false,
                groups = null,
            )
            // This is emitted after the state update, so groups are already null when the error
            // event goes out.
            eventChannel.emit(UiEvent.Error(ErrorMapper.toUiText(result)))
        }
    }
    } finally {
        // The flag is still true only when fetchGroups threw or was cancelled, because both result
        // branches clear it themselves.
        if (mutableState.value.isRefreshingGroups) {
            mutableState.value = mutableState.value.copy(
                isRefreshingGroups = false,
            )
        }
        IdlingResourceHolder.decrement()
    }
}
