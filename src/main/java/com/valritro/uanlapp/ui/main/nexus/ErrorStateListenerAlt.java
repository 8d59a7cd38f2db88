package com.valritro.uanlapp.ui.main.nexus;

import app.api.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same behavior as ErrorStateListener: a Success or a Failure logs out with the stored token, and
 * every other Result subtype is ignored.
 */
public final class ErrorStateListenerAlt extends Lambda implements Function1 {
    public final MultiPageFragment fragment;
    public final String query;

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        if (result instanceof Result.Success || result instanceof Result.Failure) {
            // A null query is passed on as the text "null", because of String.valueOf.
            MultiPageFragment.getMiddlewareViewModel(fragment).logout(String.valueOf(query));
        }
        return Unit.INSTANCE;
    }

    public ErrorStateListenerAlt(MultiPageFragment fragment, String query) {
        super(1);
        this.fragment = fragment;
        this.query = query;
    }
}
