/*
 * Stateless Function0 singleton that creates a new NotificationScheduler on each invoke;
 * notificationHelperLazy calls it once, so every cancel and schedule call in the fragment and the
 * swipe callback goes through one scheduler.
 */
package com.valritro.uanlapp.ui.main.profile;

import app.ui.NotificationScheduler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationHelperFactory extends Lambda implements Function0 {
    public static final NotificationHelperFactory INSTANCE = new NotificationHelperFactory();

    public NotificationHelperFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new NotificationScheduler();
    }
}
