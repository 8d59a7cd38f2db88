/*
 * Writes a session through a SessionStore fixed at construction and checked for null. save and
 * saveToken behave the same: save forwards to saveToken, which hands the token straight to
 * saveSession without checking it for null.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import app.ui.models.SessionInfo;

import zaldarix.repository.SessionStore;

public final class RememberMeSaver {
    public final SessionStore rememberMeRepository;

    public RememberMeSaver(SessionStore rememberMeRepository) {
        Intrinsics.checkNotNullParameter(rememberMeRepository, "rememberMeRepository");
        this.rememberMeRepository = rememberMeRepository;
    }

    public final void saveToken(SessionInfo token) {
        this.rememberMeRepository.saveSession(token);
    }

    public final void save(SessionInfo token) {
        saveToken(token);
    }
}
