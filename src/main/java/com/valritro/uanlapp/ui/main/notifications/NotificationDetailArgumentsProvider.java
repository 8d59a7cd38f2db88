/*
 * Gives back the wrapped fragment's arguments Bundle each time it is invoked, as a Kotlin
 * Function0. The lookup happens at invoke time, not at construction. A fragment with no arguments
 * makes it throw IllegalStateException naming that fragment.
 */
package com.valritro.uanlapp.ui.main.notifications;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NotificationDetailArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public NotificationDetailArgumentsProvider(Fragment fragment) {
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
