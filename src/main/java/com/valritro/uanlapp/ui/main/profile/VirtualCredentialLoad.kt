package com.valritro.uanlapp.ui.main.profile

import androidx.lifecycle.viewModelScope
import app.api.Result
import app.nexus2.VirtualCredentialUiState
import app.ui.UiError
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Fetches the signed-in user's virtual credential into the screen state: loading first, then the
 * credential, or the failure and its error for the screen to show once.
 */
fun VirtualCredentialViewModel.load() {
    viewModelScope.launch {
        mutableState.update { VirtualCredentialUiState(true, it.virtualCredential, false, null) }
        when (val result = repository.userRepository.fetchPrices()) {
            is Result.Success -> mutableState.update { VirtualCredentialUiState(false, result.value, false, null) }
            is Result.Failure -> mutableState.update {
                VirtualCredentialUiState(false, null, true, UiError(result.errorDetail, result.isAuthenticationError))
            }
        }
    }
}
