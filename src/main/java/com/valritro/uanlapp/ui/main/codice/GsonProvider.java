/*
 * Kotlin zero-argument function object, shared as a singleton, that returns a new default Gson
 * each time it is invoked.
 */
package com.valritro.uanlapp.ui.main.codice;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GsonProvider extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Gson invoke() {
        return new Gson();
    }
}
