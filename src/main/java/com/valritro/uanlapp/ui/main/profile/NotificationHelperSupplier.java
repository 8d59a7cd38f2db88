/*
 * Creates a new NotificationScheduler on each invoke; the fragment's lazy calls the shared
 * INSTANCE once, so all cancel and schedule calls on one fragment use the same scheduler.
 */
package com.valritro.uanlapp.ui.main.profile;

import app.ui.NotificationScheduler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NotificationHelperSupplier extends Lambda implements Function0 {
    public NotificationHelperSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new NotificationScheduler();
    }

    public static final NotificationHelperSupplier INSTANCE = new NotificationHelperSupplier();
}
