/*
 * Supplies the ViewModelStore by passing the shared owner lazy to getViewModelStore, so the store
 * comes from the same owner as the extras and factory.
 */
package com.valritro.uanlapp.ui.main.profile;

import app.lockers.pick.LockersViewModelStoreKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        return LockersViewModelStoreKt.getViewModelStore(ownerLazy, "owner.viewModelStore");
    }
}
