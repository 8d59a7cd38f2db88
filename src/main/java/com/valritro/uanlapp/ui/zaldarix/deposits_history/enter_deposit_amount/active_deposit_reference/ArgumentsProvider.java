/*
 * Supplies a fragment's argument Bundle on demand as a no-argument Kotlin function, which the
 * fragment's NavArgsLazy calls when it needs to build the navigation args.
 */
package com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment without arguments fails here with a message built from the fragment's own
        // toString, e.g. "Fragment X has null arguments".
        StringBuilder message = new StringBuilder("Fragment ");
        message.append((Object) this.fragment);
        message.append(" has null arguments");
        throw new IllegalStateException(message.toString());
    }

    public ArgumentsProvider(Fragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
