/*
 * Returns the hosting activity's default CreationExtras. LockersReserveFragment uses it when it
 * builds the LockersViewModel lazy, so that view model is created in the activity's scope rather
 * than the fragment's.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public CreationExtrasProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // kotlinfunctions.Function0
    public final CreationExtras invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run only while an activity hosts it.
        CreationExtras defaultViewModelCreationExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
