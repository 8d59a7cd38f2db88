/*
 * Returns a ViewModelProvider.Factory in the same order of preference as ViewModelFactoryResolver,
 * the owner's default factory first and then the fragment's, spelled out as separate steps.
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

public final class ViewModelFactoryResolverCopy extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryResolverCopy(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        Lazy lazy = this.ownerLazy;
        // fromClass stays null unless the owner implements HasDefaultViewModelProviderFactory,
        // which makes that missing interface and a null factory lead to the same fallback.
        ViewModelProvider.Factory fromClass = null;

        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();

        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        if (defaultsOwner != null) {
            fromClass = defaultsOwner.getDefaultViewModelProviderFactory();
        }

        ViewModelProvider.Factory ownedFactory = fromClass;
        // Example: an owner that is a plain ViewModelStoreOwner leaves fromClass null, so the
        // fragment's default factory is used.
        if (ownedFactory == null) {
            ownedFactory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // Throws if both sources gave null, so callers never receive a null factory.
        Intrinsics.checkNotNullExpressionValue(ownedFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return ownedFactory;
    }
}
