/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner. LockersReserveFragment
 * wraps it in a lazy so that the owner for the reserve view model is resolved once.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreOwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override // kotlinfunctions.Function0
    public final ViewModelStoreOwner invoke() {
        // A producer whose result is not a ViewModelStoreOwner fails here with ClassCastException.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
