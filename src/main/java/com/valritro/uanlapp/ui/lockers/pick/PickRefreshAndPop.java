/*
 * Callback with no arguments that asks the fragment's LockersViewModel to start loading, then pops
 * the navigation back stack to the lockers destination. PickSectionContent hands a fresh instance
 * of it to the pick screen each time it emits.
 */
package com.valritro.uanlapp.ui.lockers.pick;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.lockers.list.LockersViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

public final class PickRefreshAndPop extends Lambda implements Function0 {
    public final LockersPickFragment fragment;

    public PickRefreshAndPop(LockersPickFragment lockersPickFragment) {
        super(0);
        this.fragment = lockersPickFragment;
    }

    @Override // kotlinfunctions.Function0
    public Object invoke() {
        LockersViewModel lockersViewModel = (LockersViewModel) this.fragment.lockersViewModel.getValue();
        lockersViewModel.startLoading();
        // Passing false keeps the lockers destination itself on the stack and removes only the
        // entries above it.
        NavHostFragment.findNavController(this.fragment).popBackStack(R.id.lockers, false);
        return Unit.INSTANCE;
    }
}
