/*
 * Creates a new Gson on each invoke; EventsFragment wraps the shared INSTANCE in a Lazy, so there
 * it runs once.
 */
package com.valritro.uanlapp.ui.main.events;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GsonProvider extends Lambda implements Function0 {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Gson();
    }
}
