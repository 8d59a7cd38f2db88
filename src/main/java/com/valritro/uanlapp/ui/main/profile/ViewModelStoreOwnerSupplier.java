/*
 * Function0 that calls the wrapped supplier and casts the result to ViewModelStoreOwner, so a
 * result of any other type throws ClassCastException. onViewCreated wraps FragmentProvider in it
 * to build the shared owner lazy.
 */
package com.valritro.uanlapp.ui.main.profile;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public ViewModelStoreOwnerSupplier(Function0 function0) {
        super(0);
        this.supplier = function0;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
