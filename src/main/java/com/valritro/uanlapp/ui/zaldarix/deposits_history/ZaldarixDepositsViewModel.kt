/*
 * Loads two independent lists, the active deposit references and the deposit history, each through
 * its own use case. Each is published as a read-only StateFlow backed by a mutable one. Each
 * method launches a coroutine in viewModelScope that resets its flow to loading, waits for the use
 * case result, and then publishes either a success state or an error state built from the
 * failure's detail and authentication flag. The two loads can run concurrently. Both share one
 * counter that each finished load increments.
 */
package com.valritro.uanlapp.ui.zaldarix.deposits_history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.UiError
import app.zaldarix.deposits.DepositsListState
import app.zaldarix.deposits.ListUiState
import app.zaldarix.usecase.SearchZaldarixActiveDepositsReferencesUseCase
import app.zaldarix.usecase.SearchZaldarixDepositsHistoryUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ZaldarixDepositsViewModel(
    val depositsHistoryUseCase: SearchZaldarixDepositsHistoryUseCase,
    val activeDepositsReferencesUseCase: SearchZaldarixActiveDepositsReferencesUseCase
): ViewModel() {

    /**
     * Both flows start in the loading state, so collectors see loading until the first call to the
     * matching method finishes.
     */
    val _activeDepositsState: MutableStateFlow<DepositsListState> = MutableStateFlow(DepositsListState.Loading.LOADING)
    val activeDepositsState: StateFlow<DepositsListState> = _activeDepositsState.asStateFlow()

    val _depositsHistoryState: MutableStateFlow<ListUiState> = MutableStateFlow(ListUiState.Loading.LOADING)
    val depositsHistoryState: StateFlow<ListUiState> = _depositsHistoryState.asStateFlow()

    fun activeDepositsReferences(): Job {
        return viewModelScope.launch {
            // Resetting to loading on every call means a repeated call shows loading again instead
            // of keeping the previous result.
            _activeDepositsState.value = DepositsListState.Loading.LOADING

            val result = activeDepositsReferencesUseCase()
            result.onSuccess { activeDeposits ->
                _activeDepositsState.value = DepositsListState.Success(
                    activeDeposits, false, null
                )
            }

            result.onFailure {
                _activeDepositsState.value = DepositsListState.Error(UiError(it.errorDetail, it.isAuthenticationError), false)
            }

            // This runs after either branch, so the counter grows by one for every finished load,
            // whether it succeeded or failed; both loads increment it from viewModelScope's main
            // dispatcher.
            resultCount += 1
        }
    }

    fun depositsHistory(): Job {
        return viewModelScope.launch {
            _depositsHistoryState.value = ListUiState.Loading.LOADING

            val result = depositsHistoryUseCase()
            result.onSuccess { depositsHistory ->
                _depositsHistoryState.value = ListUiState.Success(depositsHistory, false, null)
            }

            result.onFailure {
                _depositsHistoryState.value = ListUiState.Error(UiError(it.errorDetail, it.isAuthenticationError), false)
            }

            resultCount += 1
        }
    }

    var resultCount = 0
}
