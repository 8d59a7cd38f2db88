/*
 * Function0 that returns the fragment it was built with; onViewCreated wraps it in
 * ViewModelStoreOwnerSupplier so the fragment itself serves as the view-model owner.
 */
package com.valritro.uanlapp.ui.main.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
