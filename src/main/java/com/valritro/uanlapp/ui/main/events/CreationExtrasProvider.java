/*
 * Supplies the CreationExtras for the view model lazy built in EventsFragment, as a no-argument
 * function run when the view model is first requested. It reads the owner from the same Lazy that
 * the store and factory providers hold, so all three see one owner instance.
 */
package com.valritro.uanlapp.ui.main.events;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Shared with ViewModelStoreProvider and FactoryProvider; getValue resolves the owner on the
     * first call and returns that same value afterwards.
     */
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public Object invoke() {
        // An owner without a default factory, or one returning null extras, falls back to
        // CreationExtras.Empty. Otherwise the owner's default creation extras are used.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        boolean value = true;
        // The flag guards the cast below, so an owner that is only a ViewModelStoreOwner leaves it
        // null.
        final var isFactoryOwner = owner instanceof HasDefaultViewModelProviderFactory;
        if ((!(isFactoryOwner))) {
            value = false;
        }
        HasDefaultViewModelProviderFactory it = null;
        if (value) {
            it = (HasDefaultViewModelProviderFactory) owner;
        }
        CreationExtras extras;
        if (it != null) {
            extras = it.getDefaultViewModelCreationExtras();
            if (extras == null) {
                extras = CreationExtras.Empty.INSTANCE;
            }
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
