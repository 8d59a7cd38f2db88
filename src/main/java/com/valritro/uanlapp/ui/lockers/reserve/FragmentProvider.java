/*
 * Returns the fragment it was built with. LockersReserveFragment wraps it in
 * ViewModelStoreOwnerProvider so that the reserve view model is scoped to the fragment itself.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // kotlinfunctions.Function0
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
