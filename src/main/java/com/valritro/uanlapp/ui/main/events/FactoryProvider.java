/*
 * Picks the ViewModelProvider.Factory for the view model lazy in EventsFragment. The owner from
 * the shared Lazy is asked first when it implements HasDefaultViewModelProviderFactory. An owner
 * that doesn't implement it, or one that returns a null factory, falls back to the fragment's own
 * default factory.
 */
package com.valritro.uanlapp.ui.main.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    /**
     * Fallback source of the default factory.
     */
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory it = null;
        // In EventsFragment the owner is the fragment itself, so both paths there read the same
        // fragment's default factory.
        if ((owner instanceof HasDefaultViewModelProviderFactory)) {
            it = (HasDefaultViewModelProviderFactory) owner;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        if (it != null) {
            defaultViewModelProviderFactory = it.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
            }
        } else {
            defaultViewModelProviderFactory = $this_viewModels.getDefaultViewModelProviderFactory();
        }
        // A factory that is still null after the fallback throws NullPointerException here instead
        // of being returned.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
