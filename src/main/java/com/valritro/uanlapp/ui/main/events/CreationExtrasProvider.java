package com.valritro.uanlapp.ui.main.events;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import lk.e_2;

import xk.a_2;

import yk.k_2;

public final class CreationExtrasProvider extends k_2 implements a_2 {
    public final e_2 $owner$delegate;

    /**
     * extrasProducer is ignored, so the extras always come from the owner.
     */
    public CreationExtrasProvider(a_2 extrasProducer, e_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public Object D() {
        // An owner without a default factory, or one returning null extras, falls back to
        // o4.a_2.a_3.b. Otherwise the owner's default creation extras are used.
        final ViewModelStoreOwner owner = FragmentViewModelLazyKt.a($owner$delegate);
        boolean value = true;
        final var isFactoryOwner = owner instanceof HasDefaultViewModelProviderFactory;
        if ((!(isFactoryOwner))) {
            value = false;
        }
        HasDefaultViewModelProviderFactory it = null;
        if (value) {
            it = (HasDefaultViewModelProviderFactory) owner;
        }
        o4.a_2 extras;
        if (it != null) {
            extras = it.getDefaultViewModelCreationExtras();
            if (extras == null) {
                extras = o4.a_2.a_3.b;
            }
        } else {
            extras = o4.a_2.a_3.b;
        }
        return extras;
    }
}
