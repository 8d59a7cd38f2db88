package app.obritra.data;

import app.obritra.repository.ObritraTeacherGroupsRepository;
import app.remoteconfig.KeyCdProvider;

import kotlin.jvm.internal.Intrinsics;

import zaldarix.repository.DualSourceProvider;

/**
 * The teacher hub's repositories: the signed-in user, the stored keyCd and the teacher's groups.
 * The view-model component builds a new one, with a new KeyCdProvider, on each get().
 */
public final class ObritraHubRepositories implements ObritraRepository {
    public final DualSourceProvider userRepository;
    public final KeyCdProvider keyCdProvider;
    public final ObritraTeacherGroupsRepository groupsRepository;

    public ObritraHubRepositories(DualSourceProvider userRepository, KeyCdProvider keyCdProvider,
                                  ObritraTeacherGroupsRepository groupsRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(keyCdProvider, "keyCdProvider");
        Intrinsics.checkNotNullParameter(groupsRepository, "groupsRepository");
        this.userRepository = userRepository;
        this.keyCdProvider = keyCdProvider;
        this.groupsRepository = groupsRepository;
    }
}
