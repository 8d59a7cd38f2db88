/*
 * A shared singleton factory for the student hub's hubTab Lazy; each invoke call builds and
 * returns a new ScheduleListener.
 */
package com.valritro.uanlapp.ui.main.obritra;

import app.schedule.ScheduleListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HubTabFactory extends Lambda implements Function0 {
    public static final HubTabFactory INSTANCE = new HubTabFactory();

    public HubTabFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ScheduleListener();
    }
}
