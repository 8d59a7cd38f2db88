/*
 * Chooses the ViewModelProvider.Factory for the hub fragment's ViewModel: the owner's default
 * factory when the owner offers one, otherwise the default factory of the fragment given here.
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

public final class HubViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public HubViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();

        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory default_factory;
        // The fragment fallback covers two cases, an owner without
        // HasDefaultViewModelProviderFactory and one whose factory is null; when the owner is the
        // fragment itself, both paths give that fragment's factory.
        if (defaultsOwner == null || (default_factory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
            default_factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // Throws if the chosen factory is still null, so the caller gets either a non-null factory
        // or an exception.
        Intrinsics.checkNotNullExpressionValue(default_factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return default_factory;
    }
}
