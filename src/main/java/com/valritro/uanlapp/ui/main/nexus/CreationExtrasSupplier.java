/*
 * Produces the CreationExtras used when a view model is created. It resolves the owner from a
 * shared Lazy and asks that owner for its default extras. It falls back to CreationExtras.Empty
 * when the owner has no default factory or returns null.
 */
package com.valritro.uanlapp.ui.main.nexus;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy ownerLazy;

    @Override
    public CreationExtras invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Never returns null, so view model creation always gets an extras object, even an empty
        // one.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public CreationExtrasSupplier(Function0<?> extrasProducer, Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
