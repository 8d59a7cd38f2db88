/*
 * Keeps one non-null SessionStore in a public final field; the constructor rejects null, and the
 * class does nothing else with the store.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import zaldarix.repository.SessionStore;

public final class RememberMeRepositoryHolder {
    public final SessionStore rememberMeRepository;

    public RememberMeRepositoryHolder(SessionStore rememberMeRepository) {
        Intrinsics.checkNotNullParameter(rememberMeRepository, "rememberMeRepository");
        this.rememberMeRepository = rememberMeRepository;
    }
}
