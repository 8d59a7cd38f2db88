/*
 * Picks the ViewModelProvider.Factory for a view model. The owner held in the shared Lazy supplies
 * its default factory when it has one; otherwise the fragment's own default factory is used. The
 * store and extras suppliers are built on the same Lazy, so all three read one owner.
 */
package com.valritro.uanlapp.ui.main.nexus;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // The assignment inside the condition runs only when factoryOwner is non-null. A null
        // factory returned by the owner also falls through to the fragment's factory.
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactorySupplier(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
