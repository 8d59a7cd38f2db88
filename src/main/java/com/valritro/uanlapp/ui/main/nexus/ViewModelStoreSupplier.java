/*
 * Supplies the ViewModelStore of the owner held in a shared Lazy by passing that Lazy to a helper.
 * The Lazy is read only when this is invoked, so the owner is not resolved until the view model is
 * first requested.
 */
package com.valritro.uanlapp.ui.main.nexus;

import androidx.lifecycle.ViewModelStore;

import app.lockers.pick.LockersViewModelStoreKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy ownerLazy;

    @Override
    public ViewModelStore invoke() {
        return LockersViewModelStoreKt.getViewModelStore(ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
