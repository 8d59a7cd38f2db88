/*
 * Supplies the fragment's arguments Bundle on demand, as the source for lazily parsed navigation
 * arguments. It fails with IllegalStateException when the fragment has no arguments.
 */
package com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students;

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
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // The message includes the fragment's toString, so the failing screen is named.
        throw new IllegalStateException(new StringBuilder("Fragment ")
            .append(fragment).append(" has null arguments").toString());
    }
}
