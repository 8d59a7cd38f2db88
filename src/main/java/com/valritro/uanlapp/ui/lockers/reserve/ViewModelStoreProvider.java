/*
 * Returns the hosting activity's ViewModelStore, so a LockersViewModel built with it outlives this
 * fragment and is shared with anything else that uses that store.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // kotlinfunctions.Function0
    public final ViewModelStore invoke() {
        // Throws IllegalStateException if called while the fragment is not attached to an
        // activity.
        ViewModelStore viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
