/*
 * Loads a course's log book events for a window from the course start to its end date or the
 * current time, whichever is earlier. searchEvents marks the state as searching, asks the
 * ScheduleApi for the events, then writes either the list or a failure flag into the state flow;
 * on failure it also emits a one-time error event. refreshEvents runs the same search, waits for
 * it, then emits EmptyError as its completion signal.
 */
package com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.Result
import app.welnorel.api.ScheduleApi
import app.ui.IdlingResourceHolder
import app.ui.UiText
import academy.model.NameDate
import errors.ErrorMapper
import com.valritro.uanlapp.domain.models.nexus.Curso
import java.time.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EventsViewModel(
    private val logBookEntriesRepository: ScheduleApi,
) : ViewModel() {

    /**
     * A null searchFailed means no finished search yet, false means the last search succeeded, and
     * true means it failed.
     */
    data class EventsUIState(
        val isSearching: Boolean,
        val logBookEvents: List<NameDate>?,
        val searchFailed: Boolean?,
    )

    // Controls the visual states (loading / displaying events / failed)
    private val _state = MutableStateFlow(
        EventsUIState(
            isSearching = false,
            logBookEvents = null,
            searchFailed = null,
        )
    )
    val uiState: StateFlow<EventsUIState> = _state.asStateFlow()

    // Controls the one time events (errors).
    sealed class UiError {
        /**
         * Carries no text; in this class it is emitted only by refreshEvents to mark the end of a
         * refresh.
         */
        object EmptyError : UiError()
        data class AuthError(val uiText: UiText) : UiError()
        data class GenericError(val uiText: UiText) : UiError()
    }

    /**
     * No replay is configured, so an error emitted while nothing collects is not delivered later.
     */
    private val _events = MutableSharedFlow<UiError>()
    val events = _events.asSharedFlow()

    private data class SearchDateRange(
        val from: LocalDateTime, val until: LocalDateTime
    )

    private fun createSearchDateRange(curso: Curso): SearchDateRange {
        val currentDateTime = LocalDateTime.now()
        val startDate = curso.fechaInicio
        // The end is capped at now: a course ending next month searches up to the current moment,
        // while one that ended last week searches up to its own end date.
        val endDate = if (curso.fechaFin.isAfter(currentDateTime)) {
            currentDateTime
        } else {
            curso.fechaFin
        }
        return SearchDateRange(startDate, endDate)
    }

    /**
     * Searches the log book events of [curso] within its date range.
     */
    fun searchEvents(curso: Curso, index: Int): Job {
        return viewModelScope.launch {
            IdlingResourceHolder.increment()

            // Clearing searchFailed hides any earlier success or failure state while the new
            // request is running.
            _state.value = _state.value.copy(isSearching = true, searchFailed = null)

            val courseId = curso.cursoId
            val from = createSearchDateRange(curso).from
            val until = createSearchDateRange(curso).until
            when (val result = logBookEntriesRepository.fetchSchedules(courseId, index, from, until)) {
                is Result.Success -> {
                    val responseData = result.value

                    _state.value = _state.value.copy(
                        isSearching = false, logBookEvents = responseData, searchFailed = false
                    )
                }

                is Result.Failure -> {
                    // Check for authentication error
                    _state.value = _state.value.copy(
                        isSearching = false, logBookEvents = null, searchFailed = true
                    )

                    val errorEvent = if (result.isAuthenticationError) {
                        UiError.AuthError(ErrorMapper.toUiText(result))
                    } else {
                        UiError.GenericError(ErrorMapper.toUiText(result))
                    }

                    _events.emit(errorEvent)
                }

            }

            // Reached after both result branches, so each increment above is matched by one
            // decrement.
            IdlingResourceHolder.decrement()
        }
    }

    /**
     * Searches the events again for the pull to refresh, then stops its spinner with EmptyError.
     */
    fun refreshEvents(curso: Curso, index: Int): Job {
        return viewModelScope.launch {
            // Joining ensures EmptyError follows the state update from the finished search.
            searchEvents(curso, index).join()
            _events.emit(UiError.EmptyError)
        }
    }

}
