/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner; in the hub fragment the
 * producer yields the fragment itself, so the cast holds, and any other type would throw
 * ClassCastException.
 */
package com.valritro.uanlapp.ui.main.nexus;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HubStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 producer;

    public HubStoreOwnerProvider(Function0 function0) {
        super(0);
        this.producer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
