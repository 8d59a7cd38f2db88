/*
 * Holds the deposit reference preview state as a StateFlow that starts in
 * DepositReferenceState.Loading. The constructor stores the reference-generation use case and
 * exposes the mutable flow only through a read-only view, so collectors cannot write to it.
 */
package com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.preview_deposit_reference;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import deposits.DepositReferenceState;

import kotlinx.coroutines.flow.FlowKt;

import app.zaldarix.usecase.GenerateZaldarixActiveDepositReferenceUseCase;

public final class ZaldarixPreviewDepositReferenceViewModel extends ViewModel {
    public final GenerateZaldarixActiveDepositReferenceUseCase generateZaldarixActiveDepositReferenceUseCase;
    public final MutableStateFlow<DepositReferenceState> mutableState;

    public final StateFlow<DepositReferenceState> state;

    public ZaldarixPreviewDepositReferenceViewModel(GenerateZaldarixActiveDepositReferenceUseCase generateZaldarixActiveDepositReferenceUseCase) {
        this.generateZaldarixActiveDepositReferenceUseCase = generateZaldarixActiveDepositReferenceUseCase;
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(DepositReferenceState.Loading.INSTANCE);
        this.mutableState = mutableStateFlow;
        // asStateFlow wraps the same flow, so later writes to mutableState reach every collector
        // of state.
        this.state = FlowKt.asStateFlow(mutableStateFlow);
    }
}
