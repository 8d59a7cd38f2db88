package com.valritro.uanlapp.ui.main.nexus;

import app.api.Result;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Logs out of the middleware with the stored token for both Success and Failure; other Result
 * values do nothing.
 */
public final class ToastMessageDispatcher extends Lambda implements Function1 {
    public final MultiPageFragment fragment;
    public final String message;

    public ToastMessageDispatcher(MultiPageFragment fragment, String str) {
        super(1);
        this.fragment = fragment;
        this.message = str;
    }

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        if (result instanceof Result.Success) {
            // A null message is posted as "null" rather than causing an exception.
            MultiPageFragment.getMiddlewareViewModel(fragment).logout(String.valueOf(message));
        } else if (result instanceof Result.Failure) {
            MultiPageFragment.getMiddlewareViewModel(fragment).logout(String.valueOf(message));
        }
        return Unit.INSTANCE;
    }
}
