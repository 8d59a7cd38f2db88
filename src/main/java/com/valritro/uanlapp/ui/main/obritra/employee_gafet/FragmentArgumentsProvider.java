/*
 * Provides a fragment's arguments Bundle on demand as a zero-argument Kotlin function, so a lazy
 * navigation-arguments loader can read it. Reading fails with IllegalStateException when the
 * fragment has no arguments.
 */
package com.valritro.uanlapp.ui.main.obritra.employee_gafet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements
        Function0<Bundle> {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        // Zero is the arity, matching Function0's empty parameter list.
        super(0);
        this.fragment = fragment;
    }

    @Override // xk.Function0
    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
