/*
 * Returns the fragment it was built with on every call. It is the starting point from which the
 * view model owner is later resolved lazily.
 */
package com.valritro.uanlapp.ui.main.nexus;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return fragment;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
