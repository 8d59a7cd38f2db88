package com.valritro.uanlapp.ui.main.events;

import com.google.gson.Gson;

import xk.a_2;

import yk.k_2;

/**
 * Returns a new Gson on each D call; EventsFragment uses it to serialize the clicked event.
 */
public final class GsonProvider extends k_2 implements a_2 {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override
    public Object D() {
        return new Gson();
    }
}
