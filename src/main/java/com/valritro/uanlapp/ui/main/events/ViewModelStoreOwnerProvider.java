package com.valritro.uanlapp.ui.main.events;

import androidx.lifecycle.ViewModelStoreOwner;

import xk.a_2;

import yk.k_2;

/**
 * Calls the wrapped producer on each D call and casts the result. A producer returning anything
 * other than a ViewModelStoreOwner fails with ClassCastException.
 */
public final class ViewModelStoreOwnerProvider extends k_2 implements a_2 {
    public final a_2 $ownerProducer;

    public ViewModelStoreOwnerProvider(a_2 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public Object D() {
        return (ViewModelStoreOwner) this.$ownerProducer.D();
    }
}
