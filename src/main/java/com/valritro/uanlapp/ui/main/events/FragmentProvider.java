package com.valritro.uanlapp.ui.main.events;

import androidx.fragment.app.Fragment;

import xk.a_2;

import yk.k_2;

/**
 * Returns the fragment it was built with; EventsFragment uses it as the producer of the view model
 * store owner.
 */
public final class FragmentProvider extends k_2 implements a_2 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object D() {
        return this.$this_viewModels;
    }
}
