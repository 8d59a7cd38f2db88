/*
 * Supplies the ViewModelStore for ViewModel creation by passing the owner lazy, with a label
 * string, to LockersViewModelStoreKt.getViewModelStore; the hub fragment gives it the same lazy
 * the factory and extras producers use.
 */
package com.valritro.uanlapp.ui.main.nexus;

import androidx.lifecycle.ViewModelStore;

import app.lockers.pick.LockersViewModelStoreKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HubViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy ownerLazy;

    public HubViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return LockersViewModelStoreKt.getViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
