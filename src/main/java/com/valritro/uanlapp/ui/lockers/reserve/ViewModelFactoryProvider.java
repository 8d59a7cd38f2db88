/*
 * Returns the hosting activity's default ViewModelProvider.Factory, which LockersReserveFragment
 * uses to create LockersViewModel in the activity's scope.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // kotlinfunctions.Function0
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, so the first
        // read of the lazy must happen while the fragment is attached.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
