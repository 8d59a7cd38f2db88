/*
 * Supplies the ViewModelStore for the view model lazy in EventsFragment by passing the shared
 * owner Lazy and a label string to LockersViewModelStoreKt.getViewModelStore and returning its
 * result.
 */
package com.valritro.uanlapp.ui.main.events;

import app.lockers.pick.LockersViewModelStoreKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public Object invoke() {
        return LockersViewModelStoreKt.getViewModelStore($owner$delegate, "owner.viewModelStore");
    }
}
