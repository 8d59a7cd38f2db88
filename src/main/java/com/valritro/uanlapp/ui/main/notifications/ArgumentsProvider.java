/*
 * Returns a fragment's arguments Bundle on demand as a no-argument Kotlin function. invoke reads
 * getArguments() only when it is called, so the arguments must be set by then. A null Bundle
 * throws IllegalStateException that names the fragment.
 */
package com.valritro.uanlapp.ui.main.notifications;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Bundle invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
