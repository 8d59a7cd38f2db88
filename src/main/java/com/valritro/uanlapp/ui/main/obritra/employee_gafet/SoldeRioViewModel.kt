/*
 * Loads the signed-in employee's StaffProfile into a StateFlow the screen observes, and fetches it
 * at most once while a profile is held. search, or reload as its retry alias, launches in
 * viewModelScope and marks the state as searching. It then asks the employees repository for the
 * profile, using the id and session id of the user repository's primary source. Finally it stores
 * either the profile or a failure flag, and a failure also sends one Error event with text from
 * ErrorMapper.
 */
package com.valritro.uanlapp.ui.main.obritra.employee_gafet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import academic.StaffProfile
import app.api.Result
import app.obritra.data.ObritraRepositories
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

class SoldeRioViewModel(private val repository: ObritraRepositories) : ViewModel() {
    private val mutableState = MutableStateFlow(SoldeRioUIState(isSearching = true, soldeRio = null, searchFailed = null))
    val state: StateFlow<SoldeRioUIState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event sent while nothing collects is lost; searchFailed still stays in state.
     */
    private val events = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = events.asSharedFlow()

    /** The retry click's name for search. */
    fun reload() = search()

    fun search() = viewModelScope.launch {
        IdlingResourceHolder.increment()

        // Once a profile is loaded, later calls, reload included, return at once; only a failure,
        // which clears soldeRio, lets a new request run.
        if (mutableState.value.soldeRio != null) {
            IdlingResourceHolder.decrement()
            return@launch
        }
        mutableState.value = SoldeRioUIState(
            isSearching = true,
            soldeRio = mutableState.value.soldeRio,
            searchFailed = mutableState.value.searchFailed
        )
        // `!!` throws if no primary source is set, so a signed-in session must exist before search
        // is called.
        val session = repository.userRepository.primarySource!!

        val result = repository.employeesRepository.getStaffProfile(
            employeeId = session.id,
            sessionId = session.sessionId,
        )

        when (result) {
            is Result.Success -> {
                mutableState.value = SoldeRioUIState(
                    isSearching = false,
                    soldeRio = result.value,
                    searchFailed = null
                )
            }

            is Result.Failure -> {
                mutableState.value = SoldeRioUIState(
                    isSearching = false,
                    soldeRio = null,
                    searchFailed = true
                )

                events.emit(UiEvent.Error(ErrorMapper.toUiText(result)))
            }
        }

        IdlingResourceHolder.decrement()
    }

    data class SoldeRioUIState(
        val isSearching: Boolean,
        val soldeRio: StaffProfile?,
        val searchFailed: Boolean?
    )

    sealed class UiEvent {
        data class Error(val uiText: UiText) : UiEvent()
    }
}
