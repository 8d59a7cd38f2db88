/*
 * Callback passed to the reserve screen. It starts loading on the fragment's activity-scoped
 * LockersViewModel, then leaves the screen.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import com.valritro.uanlapp.ui.lockers.list.LockersViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

public final class ReserveRefreshAndPop extends Lambda implements Function0 {
    public final LockersReserveFragment fragment;

    public ReserveRefreshAndPop(LockersReserveFragment lockersReserveFragment) {
        super(0);
        this.fragment = lockersReserveFragment;
    }

    @Override // kotlinfunctions.Function0
    public Object invoke() {
        LockersViewModel lockersViewModel = (LockersViewModel) this.fragment.lockersViewModel.getValue();
        lockersViewModel.startLoading();
        // Unlike PickRefreshAndPop, this pops only the top entry instead of returning to a named
        // destination.
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
