/*
 * Runs the access-history search use case and exposes its outcome as a state flow that starts as
 * Loading and then moves to Success or Error; a screen observes uiState and calls search to start
 * or repeat a lookup.
 */
package com.valritro.uanlapp.ui.zaldarix.access_history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zaldarix.usecase.SearchZaldarixAccessHistoryUseCase
import accesshistory.AccessHistoryUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.UiError

class ZaldarixAccessHistoryViewModel(val repository: SearchZaldarixAccessHistoryUseCase) :
    ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before the first search finishes.
     */
    val mutableState = MutableStateFlow<AccessHistoryUiState>(AccessHistoryUiState.Loading)
    val uiState: StateFlow<AccessHistoryUiState> = mutableState.asStateFlow()


    /**
     * Holds the most recent launched search so the next call can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Each call cancels any earlier search before starting a new coroutine, so only the
     * latest search sets the state.
     */
    fun search(): Job {
        searchJob?.cancel()
        return viewModelScope.launch {
            // Resets to Loading on every run, replacing any earlier Success or Error.
            mutableState.update { AccessHistoryUiState.Loading }
            val result = repository()
            result.onSuccess { data ->
                mutableState.update { AccessHistoryUiState.Success(data) }
            }
            // Failures become an Error state whose UiError carries the error detail and whether it
            // is an authentication error.
            result.onFailure { error ->
                mutableState.update {
                    AccessHistoryUiState.Error(
                        UiError(
                            error.errorDetail,
                            error.isAuthenticationError
                        )
                    )
                }
            }
        }.also { searchJob = it }
    }
}
