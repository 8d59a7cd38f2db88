/*
 * Stateless Function0 singleton that builds a new Gson on each invoke; the fragment's gsonLazy
 * calls it once, so the fragment reuses that one instance.
 */
package com.valritro.uanlapp.ui.main.profile;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonFactory extends Lambda implements Function0 {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Gson();
    }
}
