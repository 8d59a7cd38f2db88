/*
 * Chooses the ViewModelProvider.Factory for the fragment-scoped reserve view model. It prefers the
 * default factory of the lazily resolved owner when that owner implements
 * HasDefaultViewModelProviderFactory. It falls back to the fragment's own default factory when the
 * owner does not implement it or returns null.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;
    public final Lazy $owner$delegate;

    public OwnerFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_createViewModelLazy = fragment;
        this.$owner$delegate = lazy;
    }

    @Override // kotlinfunctions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner ownerOf = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        // The assignment inside the condition both reads the owner's factory and tests it, so a
        // null owner factory takes the same fallback as an owner that has none.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_createViewModelLazy.getDefaultViewModelProviderFactory();
        }
        // Fails fast if even the fragment's factory is null, since view model creation cannot go
        // on without a factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
