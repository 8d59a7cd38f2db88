package com.valritro.uanlapp.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.FindUserStatusUseCase
import app.session.FindZaldarixObritraIdUseCase
import app.ui.maintemp.MainTempUiState
import app.ui.maintemp.validateZaldarixAccess
import data.source.SessionStore
import data.source.SettingsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the home screen: the Zaldarix tile checks the stored token, the student's status and
 * the Zaldarix user id (validateZaldarixAccess) and says where to navigate.
 */
class MainTempViewModel(
    val authRepository: FindUserStatusUseCase,
    val userRepository: FindZaldarixObritraIdUseCase,
    val userIdRepository: SettingsStore,
    val authTokenRepository: SessionStore,
) : ViewModel() {

    val mutableUiState = MutableStateFlow(MainTempUiState())
    val uiState: StateFlow<MainTempUiState> = mutableUiState.asStateFlow()

    fun accessZaldarix() {
        viewModelScope.launch { validateZaldarixAccess() }
    }

    fun updateState(change: MainTempUiState.() -> MainTempUiState) {
        mutableUiState.update { it.change() }
    }

    // Back to the initial state: not validating, no error and no screen to navigate to.
    fun resetState() {
        mutableUiState.value = MainTempUiState()
    }
}
