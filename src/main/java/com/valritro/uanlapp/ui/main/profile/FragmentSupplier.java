/*
 * Returns the fragment captured at construction on every invoke; OwnerSupplier calls it to obtain
 * the ViewModelStoreOwner for the ViewModel lookup.
 */
package com.valritro.uanlapp.ui.main.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
