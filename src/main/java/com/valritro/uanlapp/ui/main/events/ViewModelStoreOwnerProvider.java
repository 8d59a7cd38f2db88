/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner, so any other type throws
 * ClassCastException; this feeds the owner Lazy in EventsFragment.
 */
package com.valritro.uanlapp.ui.main.events;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreOwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
