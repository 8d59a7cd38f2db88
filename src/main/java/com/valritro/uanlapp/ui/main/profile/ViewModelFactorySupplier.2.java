/*
 * Supplies the ViewModelProvider.Factory for the view-model lazy created in
 * ObritraNotificationsFragment.onViewCreated. It prefers the default factory of the owner held in
 * the shared lazy when that owner implements HasDefaultViewModelProviderFactory. Otherwise it
 * falls back to the fragment's own default factory, and the non-null check means a null result is
 * never returned. The fragment field serves only that fallback, and the lazy is the same one the
 * store and extras suppliers read.
 */
package com.valritro.uanlapp.ui.main.profile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy lazy;

    public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.lazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // Fallback for an owner that lacks HasDefaultViewModelProviderFactory or whose default
        // factory is null.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
