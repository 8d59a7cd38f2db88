/*
 * Keeps one non-null QueryRepository in a public final field; the constructor rejects null, and
 * the repository is not used here.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import zaldarix.repository.QueryRepository;

public final class UserRepositoryHolder {
    public final QueryRepository userRepository;

    public UserRepositoryHolder(QueryRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
