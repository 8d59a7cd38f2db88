/*
 * Resolves the ViewModelProvider.Factory for a ViewModel, preferring the default factory of the
 * owner held in the lazy and falling back to the given fragment's default factory. The owner is
 * resolved on the first invoke through the lazy.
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

public final class ViewModelFactoryResolver extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryResolver(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory default_factory;
        // The fallback applies both when the owner lacks HasDefaultViewModelProviderFactory and
        // when its factory is null; if the owner is that same fragment, both paths give one
        // factory.
        if (defaultsOwner == null || (default_factory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
            default_factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // A null result from both sources throws here rather than reaching ViewModel creation.
        Intrinsics.checkNotNullExpressionValue(default_factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return default_factory;
    }
}
