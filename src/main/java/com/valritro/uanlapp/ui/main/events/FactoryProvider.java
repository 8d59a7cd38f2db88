package com.valritro.uanlapp.ui.main.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import lk.e_2;

import xk.a_2;

import yk.j_2;
import yk.k_2;

/**
 * Chooses the factory used to create BannersViewModel for EventsFragment.
 */
public final class FactoryProvider extends k_2 implements a_2 {
    public final Fragment $this_viewModels;
    public final e_2 $owner$delegate;

    public FactoryProvider(Fragment fragment, e_2 lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public Object D() {
        // The owner's default factory is preferred. If the owner has none, or returns null, the
        // fragment's own default factory is used instead. In EventsFragment the owner is the
        // fragment itself, so both branches yield the same factory.
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a($owner$delegate);
        HasDefaultViewModelProviderFactory it = null;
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
        j_2.e(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
