/*
 * Loads three independent pieces of screen data (transport cards, the user profile and access
 * history) by invoking each use case as a function in viewModelScope, and publishes each as a
 * read-only StateFlow. Every load method sets its flow to Loading, suspends on the use case, then
 * maps Result.Success to a Success state holding the value, or Result.Failure to an Error state
 * wrapping a UiError with the detail and authentication flag. The flows share no state, so the
 * methods may run in any order or together.
 */
package com.valritro.uanlapp.ui.zaldarix.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.Result
import app.ui.UiError
import app.zaldarix.EventsUiState
import app.zaldarix.ProfileUiState
import app.zaldarix.ZaldarixTransportsUiState
import app.zaldarix.usecase.FindZaldarixUserProfileUseCase
import app.zaldarix.usecase.SearchZaldarixAccessHistoryUseCase
import app.zaldarix.usecase.SearchZaldarixAvailableTransportCardsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ZaldarixHomeViewModel(
    val profileRepository: FindZaldarixUserProfileUseCase,
    val transportRepository: SearchZaldarixAvailableTransportCardsUseCase,
    val accessHistoryRepository: SearchZaldarixAccessHistoryUseCase
): ViewModel() {

    /**
     * Starts in Loading, so a collector sees a loading state even before availableTransports is
     * first called.
     */
    val _transportsState = MutableStateFlow<ZaldarixTransportsUiState>(ZaldarixTransportsUiState.Loading.INSTANCE)
    val transportsStateFlow: StateFlow<ZaldarixTransportsUiState> = _transportsState.asStateFlow()

    val _profileState = MutableStateFlow<ProfileUiState>(ProfileUiState.Loading.INSTANCE)
    val profileStateFlow: StateFlow<ProfileUiState> = _profileState.asStateFlow()

    private val _accessHistoryState = MutableStateFlow<EventsUiState>(EventsUiState.Loading.INSTANCE)
    val accessHistoryStateFlow: StateFlow<EventsUiState> = _accessHistoryState.asStateFlow()

    /**
     * Returns the launched Job; calling again before it finishes starts a second request, and
     * whichever completes last sets the final state.
     */
    fun availableTransports() = viewModelScope.launch {
        // Resetting to Loading clears any earlier Success or Error while the new request runs.
        _transportsState.update { ZaldarixTransportsUiState.Loading.INSTANCE }
        val result = transportRepository()
        // Used as an expression, this when must cover every Result case; its value is written to
        // the flow in also.
        when (result) {
            is Result.Failure -> ZaldarixTransportsUiState.Error(
                UiError(
                    result.errorDetail,
                    result.isAuthenticationError
                )
            )

            is Result.Success -> ZaldarixTransportsUiState.Success(result.value)
        }.also { newState -> _transportsState.update { newState } }
    }

    fun findProfile() = viewModelScope.launch {
        _profileState.update { ProfileUiState.Loading.INSTANCE }
        val result = profileRepository()
        when (result) {
            is Result.Success -> ProfileUiState.Success(result.value)
            is Result.Failure -> ProfileUiState.Error(
                UiError(
                    result.errorDetail,
                    result.isAuthenticationError
                )
            )

        }.also { newState -> _profileState.update { newState } }
    }

    fun searchAccessHistory() = viewModelScope.launch {
        _accessHistoryState.update { EventsUiState.Loading.INSTANCE }
        val result = accessHistoryRepository()
        when (result) {
            is Result.Success -> EventsUiState.Success(result.value)

            is Result.Failure -> EventsUiState.Error(
                UiError(
                    result.errorDetail,
                    result.isAuthenticationError
                )
            )
        }.also { newState -> _accessHistoryState.update { newState } }
    }
}
