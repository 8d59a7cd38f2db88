/*
 * Loads the students of one teacher group into a StateFlow and reports failures as Error events on
 * a SharedFlow. search launches in viewModelScope and returns early once students are held.
 * Otherwise it flags isSearching and calls getStudents with the user id, user type, session id and
 * group id. Updates use copy, so isRefreshing passes through each search unchanged. mutableState,
 * events and repository are internal, so other code in the module can read the repository and
 * write state and events directly.
 */
package com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import academic.Student
import app.api.Result
import app.ui.IdlingResourceHolder
import app.ui.UiText
import errors.ErrorMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.obritra.repository.ObritraTeacherGroupStudentsRepository as SiaseTeacherGroupStudentsRepository

class ObritraTeacherGroupStudentsViewModel(
    private val obritraTeacherGroupStudentsRepository: SiaseTeacherGroupStudentsRepository
) : ViewModel() {
    /** The repository, as ui.teacher.groups.ObritraTeacherGroupStudentsRefreshJob reads it. */
    internal val repository: SiaseTeacherGroupStudentsRepository get() = obritraTeacherGroupStudentsRepository

    /**
     * Starts in the searching state with no students; searchFailed is null until a request fails
     * and is reset to null on success.
     */
    internal val mutableState = MutableStateFlow(ObritraTeacherGroupStudentsUIState(isRefreshing = false, isSearching = true, students = null, searchFailed = null))
    val state: StateFlow<ObritraTeacherGroupStudentsUIState> = mutableState.asStateFlow()

    internal val events = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = events.asSharedFlow()

    fun search(userId: String, userType: String, sessionId: String, groupId: String) = viewModelScope.launch {
        IdlingResourceHolder.increment()

        // Only a success sets students, so after a failed load, calling search again retries the
        // request.
        if (mutableState.value.students != null) {
            IdlingResourceHolder.decrement()
            return@launch
        }

        mutableState.value = mutableState.value.copy(isSearching = true)

        val result = obritraTeacherGroupStudentsRepository.getStudents(userId, userType, sessionId, groupId)

        when (result) {
            is Result.Success -> {
                mutableState.value = mutableState.value.copy(
                    isSearching = false,
                    students = result.value,
                    searchFailed = null
                )
            }

            is Result.Failure -> {
                mutableState.value = mutableState.value.copy(
                    isSearching = false,
                    students = null,
                    searchFailed = true
                )

                val message = UiEvent.Error(ErrorMapper.toUiText(result))
                // emit suspends until collectors receive the message; if there are none, the
                // message is dropped and only searchFailed remains.
                events.emit(message)
            }
        }

        IdlingResourceHolder.decrement()
    }

    data class ObritraTeacherGroupStudentsUIState(
        val isRefreshing: Boolean,
        val isSearching: Boolean,
        val students: List<Student>?,
        val searchFailed: Boolean?
    )

    sealed class UiEvent {
        object Loading : UiEvent()
        data class Error(val uiText: UiText) : UiEvent()
    }
}
