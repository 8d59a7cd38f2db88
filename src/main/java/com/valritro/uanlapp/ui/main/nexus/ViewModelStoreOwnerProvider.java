/*
 * Turns any producer into a ViewModelStoreOwner producer by invoking it and casting the result;
 * nothing is cached, so each invoke calls the producer again.
 */
package com.valritro.uanlapp.ui.main.nexus;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 producer;

    public ViewModelStoreOwnerProvider(Function0 function0) {
        super(0);
        this.producer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
