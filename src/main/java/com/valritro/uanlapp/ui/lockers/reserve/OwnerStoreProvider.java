/*
 * Supplies the ViewModelStore for the fragment-scoped reserve view model by passing the owner lazy
 * and a label to LockersViewModelStoreKt.getViewModelStore, then returning its result.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.lockers.pick.LockersViewModelStoreKt;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy$delegate;

    public OwnerStoreProvider(Lazy lazy) {
        super(0);
        this.lazy$delegate = lazy;
    }

    @Override // kotlinfunctions.Function0
    public final Object invoke() {
        return LockersViewModelStoreKt.getViewModelStore(this.lazy$delegate, "owner.viewModelStore");
    }
}
