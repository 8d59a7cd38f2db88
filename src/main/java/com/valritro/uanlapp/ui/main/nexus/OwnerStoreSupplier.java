/*
 * Turns any zero-argument supplier into one typed as ViewModelStoreOwner by casting its result. A
 * supplier that yields anything else fails with ClassCastException when invoked, not when
 * constructed.
 */
package com.valritro.uanlapp.ui.main.nexus;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<?> supplier;

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }

    public OwnerStoreSupplier(Function0<?> supplier) {
        super(0);
        this.supplier = supplier;
    }
}
