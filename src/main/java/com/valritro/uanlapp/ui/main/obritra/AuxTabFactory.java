package com.valritro.uanlapp.ui.main.obritra;

import app.schedule.GradesFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new GradesFragment on each call; auxTab's Lazy calls it once.
 */
public final class AuxTabFactory extends Lambda implements Function0 {
    public static final AuxTabFactory INSTANCE = new AuxTabFactory();

    public AuxTabFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new GradesFragment();
    }
}
