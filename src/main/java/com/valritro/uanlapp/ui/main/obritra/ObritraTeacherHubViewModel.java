/*
 * Holds the teacher hub's UI state in a MutableStateFlow and exposes it read-only as state. The
 * state starts with a null first field and false as the second. clearSelection resets only the
 * first field. It uses a compare-and-set retry loop, so an update made by another writer at the
 * same time is not overwritten.
 */
package com.valritro.uanlapp.ui.main.obritra;

import app.schedule.ObritraTeacherHubUiState;

import androidx.lifecycle.ViewModel;

import app.obritra.data.ObritraRepository;

import java.util.List;

import academic.CourseGroup;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;

public final class ObritraTeacherHubViewModel extends ViewModel {

    public final ObritraRepository repository;
    public final MutableStateFlow<ObritraTeacherHubUiState> mutableState;
    public final StateFlow<ObritraTeacherHubUiState> state;

    public List<CourseGroup> items;

    public ObritraTeacherHubViewModel(ObritraRepository repository) {
        this.repository = repository;

        MutableStateFlow<ObritraTeacherHubUiState> _state = StateFlowKt.MutableStateFlow(new ObritraTeacherHubUiState(null, false));
        mutableState = _state;
        state = FlowKt.asStateFlow(_state);
    }

    public final void clearSelection() {
        MutableStateFlow<ObritraTeacherHubUiState> mutableStateFlow = this.mutableState;
        Object current;
        // Mask 2 keeps the current second field; the first one is reset to null
        do {
            // If the value changed after this read, compareAndSet fails, and the loop reads the
            // new value and tries again.
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet((ObritraTeacherHubUiState) current, ObritraTeacherHubUiState.copy$default((ObritraTeacherHubUiState) current, null, false, 2)));
    }
}
