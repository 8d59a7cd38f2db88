package com.valritro.uanlapp.ui.main.codice;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Singleton provider for Gson reused in this fragment
public final class GsonProvider extends Lambda implements Function0 {
    /**
     * Each fragment's gson lazy calls invoke only once, so every fragment instance holds its own
     * Gson.
     */
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    // Provides a new Gson instance
    public Object invoke() {
        return new Gson();
    }
}
