package app.obritra.data;

import employees.SiaseEmployeesRepository;

import kotlin.jvm.internal.Intrinsics;

import zaldarix.repository.DualSourceProvider;

public final class ObritraRepositories
{
    public final DualSourceProvider userRepository;
    public final SiaseEmployeesRepository employeesRepository;

    public ObritraRepositories (SiaseEmployeesRepository obritraEmployeesRepository,
                              DualSourceProvider obritraUserRepository)
    {
        // Both checks throw at once on a null argument, so neither repository field is ever null
        // after construction.
        Intrinsics.checkNotNullParameter(obritraEmployeesRepository, "obritraEmployeesRepository");
        Intrinsics.checkNotNullParameter(obritraUserRepository, "obritraUserRepository");
        this.employeesRepository = obritraEmployeesRepository;
        this.userRepository = obritraUserRepository;
    }
}
