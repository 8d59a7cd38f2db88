/*
 * Returns the fragment it was built with on every invoke; EventsFragment uses it as the source of
 * its view model owner.
 */
package com.valritro.uanlapp.ui.main.events;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels;
    }
}
