/*
 * Exposes the virtual credential UI state as a read-only StateFlow over a MutableStateFlow. The
 * state starts from a VirtualCredentialUiState built with false, null, false, null and 15. The
 * repository passed in is kept in a final field.
 */
package com.valritro.uanlapp.ui.main.profile;

import androidx.lifecycle.ViewModel;

import app.session.UserRepositoryHolder;

import app.nexus2.VirtualCredentialUiState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;

public final class VirtualCredentialViewModel extends ViewModel {

    public final UserRepositoryHolder repository;
    public final MutableStateFlow<VirtualCredentialUiState> mutableState;
    public final StateFlow<VirtualCredentialUiState> state;

    public VirtualCredentialViewModel(UserRepositoryHolder repository) {
        this.repository = repository;

        MutableStateFlow<VirtualCredentialUiState> _state = StateFlowKt.MutableStateFlow(new VirtualCredentialUiState(false, null, false, null, 15));
        mutableState = _state;
        // asStateFlow wraps the flow in a read-only view, so collectors of state cannot cast it
        // back to change the value.
        state = FlowKt.asStateFlow(_state);
    }
}
