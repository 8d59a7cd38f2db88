/*
 * Fetches a support URL through a use case in viewModelScope and exposes the outcome as a
 * read-only StateFlow that moves from Loading to Success with the value, or to Error with a
 * UiError.
 */
package com.valritro.uanlapp.ui.zaldarix.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.Result
import app.ui.UiError
import zaldarix.SupportUrlUiState
import app.zaldarix.usecase.FindZaldarixSupportUrlUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ZaldarixSupportUrlViewModel(private val supportUrlRepository: FindZaldarixSupportUrlUseCase): ViewModel() {
    private val _supportUrlState = MutableStateFlow<SupportUrlUiState>(SupportUrlUiState.Loading)
    val supportUrlStateFlow: StateFlow<SupportUrlUiState> = _supportUrlState.asStateFlow()

    /**
     * Each call resets the state to Loading first, so retrying after an Error shows loading again
     * until the new result arrives.
     */
    fun findSupportUrl() = viewModelScope.launch {
        _supportUrlState.update { SupportUrlUiState.Loading }
        val result = supportUrlRepository()
        when(result){
            is Result.Success -> SupportUrlUiState.Success(result.value)
            is Result.Failure -> SupportUrlUiState.Error(
                UiError(
                    result.errorDetail,
                    result.isAuthenticationError
                )
            )
        }.also { newState -> _supportUrlState.update { newState } }
    }

}
