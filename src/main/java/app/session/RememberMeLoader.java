/*
 * Reads the remembered session back from a SessionStore that is fixed at construction and must not
 * be null; each loadToken call forwards to the store's getSession and returns its result.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import app.ui.models.SessionInfo;

import zaldarix.repository.SessionStore;

public final class RememberMeLoader {
    public final SessionStore rememberMeRepository;

    public RememberMeLoader(SessionStore rememberMeRepository) {
        Intrinsics.checkNotNullParameter(rememberMeRepository, "rememberMeRepository");
        this.rememberMeRepository = rememberMeRepository;
    }

    public final SessionInfo loadToken() {
        return this.rememberMeRepository.getSession();
    }
}
