/*
 * Holds the two repositories that the Obritra data layer hands out together, an
 * ObritraEmployeesRepository and a DualSourceProvider, set once at construction and exposed as
 * public final fields.
 */
package app.obritra.data;

import app.obritra.repository.ObritraEmployeesRepository;

import kotlin.jvm.internal.Intrinsics;

import zaldarix.repository.DualSourceProvider;

public final class ObritraRepositories
{
    public final DualSourceProvider userRepository;
    public final ObritraEmployeesRepository employeesRepository;

    public ObritraRepositories (ObritraEmployeesRepository obritraEmployeesRepository,
                              DualSourceProvider obritraUserRepository)
    {
        // Both arguments are checked before any field is assigned, so a null argument throws here
        // with a message naming that parameter.
        Intrinsics.checkNotNullParameter(obritraEmployeesRepository, "obritraEmployeesRepository");
        Intrinsics.checkNotNullParameter(obritraUserRepository, "obritraUserRepository");
        this.employeesRepository = obritraEmployeesRepository;
        this.userRepository = obritraUserRepository;
    }
}
