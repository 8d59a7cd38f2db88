package com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.Result
import app.welnorel.api.ScheduleApi
import app.logbook.LogBookRefreshCoroutine
import app.ui.IdlingResourceHolder
import app.ui.UiText
import academy.model.UserAccount
import errors.ErrorMapper
import com.valritro.uanlapp.domain.models.nexus.Curso
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the state of the log book screen in the learning unit detail section.
 *
 * It handles the UI state and the interactions with the repository.
 *
 */
class LastStudentsAccessesViewModel(
    val repository: ScheduleApi,
) : ViewModel() {

    data class GroupsUIState(
        val selectedLearningUnit: Curso?,
        val isSearching: Boolean,
        val lastLogBookEntries: List<UserAccount>?,
        val searchFailed: Boolean?,
    )

    // Controls the visual states (loading / displaying entries / failed)
    val uiState = GroupsUIState(
        selectedLearningUnit = null,
        isSearching = false,
        lastLogBookEntries = null,
        searchFailed = null,
    )
    /**
     * Initial state: no course selected, nothing loaded, and searchFailed is null, meaning no
     * search has finished yet.
     */
    val mutableUiState = MutableStateFlow(uiState)
    val uiStateFlow = mutableUiState.asStateFlow()

    // Controls the one time events (errors).
    sealed class UiError {
        object EmptyError : UiError()
        data class AuthError(val uiText: UiText) : UiError()
        data class GenericError(val uiText: UiText) : UiError()
    }

    /**
     * With no replay or buffer, an error emitted while nothing collects is dropped.
     */
    val mutableEvents = MutableSharedFlow<UiError>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Fetches the entries again, even when some are loaded, and then stops the refresh spinner.
     */
    fun refreshLatestLogBookEntries(): Job = viewModelScope.launch { LogBookRefreshCoroutine(this@LastStudentsAccessesViewModel).run() }

    /** The retry of the log book's buttons: searches again. */
    fun reload(): Job = searchLatestLogBookEntries()

    /**
     * Starts a new search.
     */
    fun searchLatestLogBookEntries(): Job {
        return viewModelScope.launch {
            // Every path after this increment must reach a matching decrement, including the early
            // return below.
            IdlingResourceHolder.increment()
            // Only load once
            if (mutableUiState.value.lastLogBookEntries != null) {
                IdlingResourceHolder.decrement()
                return@launch
            }

            // A retry clears the previous failure, so the screen shows loading rather than the old
            // error.
            mutableUiState.value = mutableUiState.value.copy(isSearching = true, searchFailed = null)

            // Precondition: a course must already be selected in the state, otherwise this throws.
            val course = mutableUiState.value.selectedLearningUnit!!
            when (val result = repository.fetchRoutes(course.cursoId)) {
                is Result.Success -> {
                    val responseData = result.value

                    mutableUiState.value = mutableUiState.value.copy(
                        isSearching = false,
                        lastLogBookEntries = responseData,
                        searchFailed = false
                    )
                }

                is Result.Failure -> {
                    // Check for authentication error
                    mutableUiState.value = mutableUiState.value.copy(
                        isSearching = false,
                        lastLogBookEntries = null,
                        searchFailed = true
                    )

                    // Authentication failures get their own event type; both types carry the same
                    // mapped text.
                    val errorEvent = if (result.isAuthenticationError) {
                        UiError.AuthError(ErrorMapper.toUiText(result))
                    } else {
                        UiError.GenericError(ErrorMapper.toUiText(result))
                    }

                    mutableEvents.emit(errorEvent)
                }
            }

            // Balances the increment above once the result has been applied.
            IdlingResourceHolder.decrement()
        }
    }
}
