/*
 * Supplies the fragment's argument Bundle to the NavArgsLazy in LockersReserveFragment so that
 * ReserveFragmentArgs can be built from it.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override // kotlinfunctions.Function0
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        // A fragment without arguments cannot yield ReserveFragmentArgs, so this fails with an
        // IllegalStateException that names the fragment, rather than returning null.
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
