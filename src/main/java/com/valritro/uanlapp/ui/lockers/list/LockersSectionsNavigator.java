/*
 * Zero-argument callback that moves from the lockers list to the lockers sections screen. It
 * passes the action id and the fragment's NavController to NavigationHelper, then returns Unit.
 */
package com.valritro.uanlapp.ui.lockers.list;

import com.valritro.uanlapp.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.dialog.NavigationHelper;

public final class LockersSectionsNavigator extends Lambda implements Function0 {
    public final LockersFragment fragment;

    public LockersSectionsNavigator(LockersFragment lockersFragment) {
        super(0);
        this.fragment = lockersFragment;
    }

    @Override
    public final Object invoke() {
        // NavHostFragment.findNavController throws IllegalStateException if the fragment is not
        // inside a navigation host when the callback runs.
        NavigationHelper.navigate(R.id.action_lockers_to_lockers_sections, NavHostFragment.findNavController(this.fragment));
        return Unit.INSTANCE;
    }
}
