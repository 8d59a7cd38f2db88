/*
 * Chooses the ViewModelProvider.Factory for the fragment's ViewModel: the owner's default factory
 * when the owner offers one, otherwise the fragment's own default factory. The owner comes from
 * the same lazy that the store and extras suppliers use, so all three see one owner.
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
    public final Lazy ownerLazy;

    public ViewModelFactorySupplier(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        // An owner without defaults gives null here, which makes the fragment's factory the
        // result; the check below then rejects a null coming from that path as well.
        ViewModelProvider.Factory factory = hasDefault != null ? hasDefault.getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
