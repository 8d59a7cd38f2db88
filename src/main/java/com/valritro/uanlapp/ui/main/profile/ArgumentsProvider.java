/*
 * Gives the fragment's arguments Bundle to VirtualCredentialProfileFragment's NavArgsLazy. The
 * arguments are read on each call, not when the provider is built, so arguments set later are
 * still seen.
 */
package com.valritro.uanlapp.ui.main.profile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle bundle = fragment.getArguments();
        // A fragment with no arguments cannot supply navigation args, so this fails and names the
        // fragment.
        if (bundle == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        } else {
            return bundle;
        }
    }
}
