/*
 * Supplies the CreationExtras used to build the fragment's ViewModel. It reads them from the
 * shared owner lazy, so it resolves the same owner as the store and factory suppliers.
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
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Function0 fragmentSupplier, Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        // Falls back to CreationExtras.Empty when the owner offers no default extras or returns
        // null, so the ViewModel lazy always gets a non-null value.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : null;
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
