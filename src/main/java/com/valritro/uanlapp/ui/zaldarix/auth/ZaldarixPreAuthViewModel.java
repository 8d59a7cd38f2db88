package com.valritro.uanlapp.ui.zaldarix.auth;

import androidx.lifecycle.ViewModel;

import data.source.SessionStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the token store for the pre-auth screen.
 */
public final class ZaldarixPreAuthViewModel extends ViewModel {
    public final SessionStore tokenRepository;

    public ZaldarixPreAuthViewModel(SessionStore zaldarixAuthTokenRepository) {
        super();
        // A null store fails here, with the parameter named in the message.
        Intrinsics.checkNotNullParameter(zaldarixAuthTokenRepository, "zaldarixAuthTokenRepository");
        this.tokenRepository = zaldarixAuthTokenRepository;
    }

    /**
     * Keeps the token that the web login handed back, so the transport screens can use it.
     */
    public final void saveToken(String token) {
        this.tokenRepository.setToken(token);
    }
}
