package com.valritro.uanlapp.ui.main.nexus;

import app.api.Result;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Logs out of the middleware with the stored token on both Success and Failure; any other Result
 * does nothing.
 */
public final class ErrorMessageDispatcher extends Lambda implements Function1 {
    public final MultiPageFragment fragment;
    public final String message;

    public ErrorMessageDispatcher(MultiPageFragment fragment, String str) {
        super(1);
        this.fragment = fragment;
        this.message = str;
    }

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        if (result instanceof Result.Success) {
            // String.valueOf posts a null message as the text "null".
            MultiPageFragment.getMiddlewareViewModel(fragment).logout(String.valueOf(message));
        } else if (result instanceof Result.Failure) {
            MultiPageFragment.getMiddlewareViewModel(fragment).logout(String.valueOf(message));
        }
        return Unit.INSTANCE;
    }
}
