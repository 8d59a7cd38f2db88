/*
 * Produces a ViewModelStore by passing the held owner lazy, with a label string, to
 * LockersViewModelStoreKt.getViewModelStore; the lazy is only read through that helper.
 */
package com.valritro.uanlapp.ui.main.nexus;

import androidx.lifecycle.ViewModelStore;

import app.lockers.pick.LockersViewModelStoreKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreAccessor extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy ownerLazy;

    public ViewModelStoreAccessor(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // Nothing is cached here; each call goes through getViewModelStore again.
        return LockersViewModelStoreKt.getViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
