/*
 * A stateless producer that builds a new default-configured Gson on every invoke, so the shared
 * INSTANCE can serve any number of callers.
 */
package com.valritro.uanlapp.ui.main.nexus;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonProvider extends Lambda<Object> implements Function0<Object> {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Gson();
    }
}
