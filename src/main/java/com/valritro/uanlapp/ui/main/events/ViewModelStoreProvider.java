package com.valritro.uanlapp.ui.main.events;

import app.lockers.pick.LockersViewModelStoreKt;

import lk.e_2;

import xk.a_2;

import yk.k_2;

/**
 * Supplies the view model store of the owner held in the delegate, resolving it through
 * LockersViewModelStoreKt on each D call.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final e_2 $owner$delegate;

    public ViewModelStoreProvider(e_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public Object D() {
        return LockersViewModelStoreKt.getViewModelStore($owner$delegate, "owner.viewModelStore");
    }
}
