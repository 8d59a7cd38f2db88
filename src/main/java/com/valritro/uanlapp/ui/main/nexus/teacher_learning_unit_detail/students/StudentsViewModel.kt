/*
 * Holds the students screen state for one selected learning unit and loads that unit's course
 * groups and teams from the two injected sources. A unit is selected first, because both searches
 * read selectedLearningUnitId from the current state when they fetch. Each search runs in
 * viewModelScope and replaces the single StudentsUIState snapshot through copy. On failure it
 * clears that list, sets its error flag and emits a UiEvent on events. Both searches skip the
 * fetch once their list is non-null, unless called with isRefreshing.
 */
package com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students

import academy.model.CourseGroup
import academy.model.Team
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.Result
import app.feed.FeedLoader
import app.welnorel.api.GroupApi
import app.ui.IdlingResourceHolder
import app.ui.UiText
import errors.toUiText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import students.refreshGroups
import students.refreshTeams

class StudentsViewModel(
    internal val groupsRepository: GroupApi,
    internal val teamsRepository: FeedLoader,
) : ViewModel() {

    /**
     * Kept so that selectLearningUnit can restore every field at once; its selectedLearningUnitId
     * of 0 marks that no unit has been chosen yet.
     */
    private val defaultState = StudentsUIState()
    internal val mutableState = MutableStateFlow(defaultState)
    val state = mutableState.asStateFlow()
    /**
     * Created with no replay or buffer, so emit suspends until each current collector has received
     * the event, and an event emitted with no collector is dropped.
     */
    internal val eventChannel = MutableSharedFlow<UiEvent>()
    val events = eventChannel.asSharedFlow()

    data class StudentsUIState(
        val selectedLearningUnitId: Int = 0,
        val isRefreshingGroups: Boolean = false,
        val isSearchingGroups: Boolean = false,
        val groups: List<CourseGroup>? = null,
        val searchGroupsError: Boolean? = null,
        val isRefreshingTeams: Boolean = false,
        val isSearchingTeams: Boolean = false,
        val teams: List<Team>? = null,
        val searchTeamsError: Boolean? = null,
    )

    /**
     * The text is handed to the base class so collectors can read uiText without matching on the
     * subtype; the subtype only marks an authentication failure.
     */
    sealed class UiEvent(val uiText: UiText) {
        data class Error(private val _uiText: UiText) : UiEvent(_uiText)
        data class AuthenticationError(private val _uiText: UiText) : UiEvent(_uiText)
    }

    // Only the first selection takes effect; the state is reset before storing it.
    fun selectLearningUnit(id: Int) {
        // Example: with 0 stored, selectLearningUnit(5) stores 5, and a later
        // selectLearningUnit(8) returns here so 5 stays; selecting 0 keeps the guard open.
        if (mutableState.value.selectedLearningUnitId != 0) return
        mutableState.value = defaultState
        mutableState.value =
            mutableState.value.copy(selectedLearningUnitId = id)
    }

    // A pull to refresh fetches again even when groups are loaded.
    /** The groups tab's retry (ViewClickHandler kind 27). */
    fun loadGroups() = searchGroups()

    /** The teams tab's retry (ViewClickHandler's default kind). */
    fun loadTeams() = searchTeams()

    fun searchGroups(isRefreshing: Boolean = false) = viewModelScope.launch {
        // With isRefreshing true, the cache check, the idling counter and all state updates below
        // are skipped and the work goes to refreshGroups.
        if (isRefreshing) return@launch refreshGroups()
        if (mutableState.value.groups != null) return@launch

        // Raised only after the cache check, so a cached result never touches the counter; lowered
        // once in the finally block at the end, also when the coroutine is cancelled.
        IdlingResourceHolder.increment()
        try {

        mutableState.value = mutableState.value.copy(isSearchingGroups = true, searchGroupsError = null)

        when (val res =
            groupsRepository.fetchGroups(mutableState.value.selectedLearningUnitId)) {
            is Result.Success -> mutableState.value = mutableState.value
                .copy(
                    groups = res.value,
                    isSearchingGroups = false,
                    searchGroupsError = null
                )
            is Result.Failure -> {
                // Groups go back to null so that the next searchGroups call passes the cache check
                // and fetches again.
                mutableState.value =
                    mutableState.value.copy(
                        isSearchingGroups = false,
                        groups = null,
                        searchGroupsError = true
                    )
                // The emit happens inside the try, so the counter is lowered only after collectors
                // have taken the event.
                eventChannel.emit(
                    if (res.isAuthenticationError) UiEvent.AuthenticationError(res.toUiText())
                    else UiEvent.Error(res.toUiText())
                )
            }
        }

        } finally {
            IdlingResourceHolder.decrement()
        }
    }

    // A pull to refresh fetches again even when teams are loaded.
    fun searchTeams(isRefreshing: Boolean = false) = viewModelScope.launch {
        if (isRefreshing) return@launch refreshTeams()
        IdlingResourceHolder.increment()

        // Here the counter is raised before the cache check, so this early return must lower it
        // itself; the finally block below does not cover it.
        if (mutableState.value.teams != null) {
            IdlingResourceHolder.decrement()
            return@launch
        }

        try {
        // Unlike searchGroups, searchTeamsError is not cleared at the start, so an earlier error
        // flag stays set until this fetch returns.
        mutableState.value = mutableState.value.copy(isSearchingTeams = true)

        when (val result =
            teamsRepository.loadItems(mutableState.value.selectedLearningUnitId)) {
            is Result.Success -> mutableState.value = mutableState.value.copy(
                isSearchingTeams = false,
                teams = result.value,
                searchTeamsError = null
            )
            is Result.Failure -> {
                mutableState.value = mutableState.value.copy(
                    isSearchingTeams = false,
                    teams = null,
                    searchTeamsError = true
                )
                eventChannel.emit(
                    if (result.isAuthenticationError) UiEvent.AuthenticationError(result.toUiText())
                    else UiEvent.Error(result.toUiText())
                )
            }
        }

        } finally {
            IdlingResourceHolder.decrement()
        }
    }

}
