package com.valritro.uanlapp.ui.main.nexus;

import app.api.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * On a Success or a Failure result, logs out of the middleware with the stored token. Any other
 * Result subtype is ignored.
 */
public final class ErrorStateListener extends Lambda implements Function1 {
    public final MultiPageFragment fragment;
    public final String query;

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        if (result instanceof Result.Success || result instanceof Result.Failure) {
            // String.valueOf turns a null query into the text "null" instead of throwing.
            MultiPageFragment.getMiddlewareViewModel(fragment).logout(String.valueOf(query));
        }
        return Unit.INSTANCE;
    }

    public ErrorStateListener(MultiPageFragment fragment, String query) {
        super(1);
        this.fragment = fragment;
        this.query = query;
    }
}
