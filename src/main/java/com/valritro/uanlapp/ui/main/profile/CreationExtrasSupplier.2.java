/*
 * Supplies the CreationExtras for the view-model lazy built in
 * ObritraNotificationsFragment.onViewCreated, reading the same owner lazy that the store and
 * factory suppliers use. When the owner implements HasDefaultViewModelProviderFactory and returns
 * non-null extras, those extras are used; otherwise CreationExtras.Empty is returned, so invoke
 * never yields null.
 */
package com.valritro.uanlapp.ui.main.profile;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final Lazy lazy;

    public CreationExtrasSupplier(Function0 function0, Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.lazy);
        boolean z = owner instanceof HasDefaultViewModelProviderFactory;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (z) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // Example: an owner that does not implement HasDefaultViewModelProviderFactory leaves both
        // the cast and the extras null, so the result is CreationExtras.Empty.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
