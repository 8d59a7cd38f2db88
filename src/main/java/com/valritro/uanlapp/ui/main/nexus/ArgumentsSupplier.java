/*
 * Supplies a fragment's arguments Bundle on demand, which lets a NavArgsLazy read navigation
 * arguments. When the fragment has no arguments it throws IllegalStateException instead of
 * returning null.
 */
package com.valritro.uanlapp.ui.main.nexus;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
