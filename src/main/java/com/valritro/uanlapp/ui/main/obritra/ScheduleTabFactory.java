/*
 * A singleton factory for the student hub's scheduleTab Lazy; each invoke returns a new
 * ScheduleFragment, and the Lazy keeps the first one.
 */
package com.valritro.uanlapp.ui.main.obritra;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduleTabFactory extends Lambda implements Function0 {
    public static final ScheduleTabFactory INSTANCE = new ScheduleTabFactory();

    public ScheduleTabFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ScheduleFragment();
    }
}
