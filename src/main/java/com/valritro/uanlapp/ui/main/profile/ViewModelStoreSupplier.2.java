/*
 * Store producer for the view-model lazy: each invoke returns what
 * LockersViewModelStoreKt.getViewModelStore gives for the shared owner lazy and the message
 * string.
 */
package com.valritro.uanlapp.ui.main.profile;

import app.lockers.pick.LockersViewModelStoreKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public Object invoke() {
        return LockersViewModelStoreKt.getViewModelStore(this.lazy, "owner.viewModelStore");
    }
}
