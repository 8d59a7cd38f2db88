/*
 * Turns the fragment supplier's result into the ViewModelStoreOwner held by the owner lazy that
 * the store, extras and factory suppliers share. The cast throws ClassCastException if the
 * supplied object is not an owner.
 */
package com.valritro.uanlapp.ui.main.profile;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 fragmentSupplier;

    public OwnerSupplier(Function0 fragmentSupplier) {
        super(0);
        this.fragmentSupplier = fragmentSupplier;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.fragmentSupplier.invoke();
    }
}
