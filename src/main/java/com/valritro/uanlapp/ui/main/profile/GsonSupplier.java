/*
 * Creates a new Gson on each invoke; the fragment wraps the shared INSTANCE in a lazy, so each
 * fragment builds one Gson and reuses it.
 */
package com.valritro.uanlapp.ui.main.profile;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GsonSupplier extends Lambda implements Function0 {
    public GsonSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Gson();
    }

    public static final GsonSupplier INSTANCE = new GsonSupplier();
}
