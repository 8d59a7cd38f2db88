/*
 * Supplies CreationExtras for the fragment-scoped reserve view model from the lazily resolved
 * owner. When the owner implements HasDefaultViewModelProviderFactory, its default extras are
 * used. When it does not, or those extras are null, CreationExtras.Empty is returned, so the
 * result is never null.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public OwnerCreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // kotlinfunctions.Function0
    public final CreationExtras invoke() {
        // Reading the lazy resolves the owner on first use.
        ViewModelStoreOwner ownerOf = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
