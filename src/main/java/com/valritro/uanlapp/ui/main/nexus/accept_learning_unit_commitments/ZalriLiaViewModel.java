/*
 * Holds the UI state for accepting a learning unit's commitments and starts that work on the
 * ViewModel's coroutine scope. The ViewModel is handed to AcceptCommitmentCoroutine. Observers
 * follow the read-only state.
 */
package com.valritro.uanlapp.ui.main.nexus.accept_learning_unit_commitments;

import androidx.lifecycle.ViewModel;

import app.zalrilia.nav.ZalriLiaUiState;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.commitments.data.UnitRepository;
import app.zalrilia.nav.AcceptCommitmentCoroutine;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ZalriLiaViewModel extends ViewModel {
    public final UnitRepository repository;
    public final MutableStateFlow<ZalriLiaUiState> mutableState;
    /**
     * Read-only view of mutableState for observers; writes go through mutableState.
     */
    public final StateFlow<ZalriLiaUiState> state;

    public ZalriLiaViewModel(UnitRepository repository) {
        this.repository = repository;
        // Initial state is ZalriLiaUiState(false, false, null).
        this.mutableState = StateFlowKt.MutableStateFlow(new ZalriLiaUiState(false, false, null));
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    /** Accepts the commitments of the unit (the accept button). */
    public Job acceptCommitment(int commitmentId) {
        // Runs in viewModelScope with default start, so the work begins at once and is cancelled
        // when the ViewModel is cleared. The returned Job lets callers cancel or join it.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AcceptCommitmentCoroutine(this, commitmentId, null));
    }
}
