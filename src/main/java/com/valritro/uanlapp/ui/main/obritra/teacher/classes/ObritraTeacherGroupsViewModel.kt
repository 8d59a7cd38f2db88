/*
 * Backs the teacher's group list screen with a StateFlow of ObritraTeacherGroupsUiState and a
 * SharedFlow of one-off messages. search launches in viewModelScope and skips the request when
 * groups are already held and refresh is false. Otherwise it flags loading and calls getGroups
 * with the user id, user type and session id. It then writes either the groups or a failure into
 * state.
 */
package com.valritro.uanlapp.ui.main.obritra.teacher.classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.Result
import app.ui.IdlingResourceHolder
import errors.ErrorMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.obritra.repository.ObritraTeacherGroupsRepository as SiaseTeacherGroupsRepository
import ci.ObritraTeacherGroupsUiMessage
import ci.ObritraTeacherGroupsUiState

/**
 * Loads the teacher's groups once per view model, and again on a refresh. Failures show up both
 * in state and as a one-off message.
 */
class ObritraTeacherGroupsViewModel(
    private val obritraTeacherGroupsRepository: SiaseTeacherGroupsRepository
) : ViewModel() {
    /**
     * The positional arguments are isRefreshing, a loading flag, groups and searchFailed; the
     * loading flag starts true so the screen shows progress before the first search.
     */
    private val mutableState =
        MutableStateFlow(ObritraTeacherGroupsUiState(false, true, null, null))
    val state: StateFlow<ObritraTeacherGroupsUiState> = mutableState.asStateFlow()

    private val events = MutableSharedFlow<ObritraTeacherGroupsUiMessage>()
    val eventFlow: SharedFlow<ObritraTeacherGroupsUiMessage> = events.asSharedFlow()

    /**
     * Generates Java overloads, so Java callers can omit refresh and get false.
     */
    @JvmOverloads
    fun search(userId: String, userType: String, sessionId: String, refresh: Boolean = false) = viewModelScope.launch {
        IdlingResourceHolder.increment()

        // Only a successful load sets groups, so repeat calls skip the request unless they refresh.
        // A failure resets groups to null, allowing a retry.
        if (!refresh && mutableState.value.groups != null) {
            IdlingResourceHolder.decrement()
            return@launch
        }

        // Keeps the current groups and failure flag while loading, so during a refresh the old
        // list stays in state until the result arrives.
        mutableState.value = mutableState.value.let { ObritraTeacherGroupsUiState(it.isRefreshing, true, it.groups, it.searchFailed) }

        val result = obritraTeacherGroupsRepository.getGroups(userId, userType, sessionId)

        when (result) {
            is Result.Success -> {
                mutableState.value = ObritraTeacherGroupsUiState(
                    mutableState.value.isRefreshing,
                    false,
                    result.value,
                    null
                )
            }

            is Result.Failure -> {
                mutableState.value = ObritraTeacherGroupsUiState(
                    mutableState.value.isRefreshing,
                    false,
                    null,
                    true
                )

                // Sent in addition to setting searchFailed; with no replay, a message emitted
                // while nothing collects is dropped, so state is what persists.
                val message = ObritraTeacherGroupsUiMessage.Error(ErrorMapper.toUiText(result))
                events.emit(message)
            }
        }

        IdlingResourceHolder.decrement()
    }
}
