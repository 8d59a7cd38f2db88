package academy.model;

import app.teams.HashCombiner;
import text.StringBuilderFactory;
import strings.AppendUtils;
import numbers.IntHashHelper;
import hashing.HashHelper;
import serialization.FieldName;
import runtime.Intrinsics;

/**
 * Equality covers all nine fields, including username and extraEmail. Two records of one account
 * with a different team or group are therefore unequal.
 */
public final class Student2 {
    @FieldName("ApellidoMaterno")
    private String maternalSurname;
    @FieldName("ApellidoPaterno")
    private String paternalSurname;
    @FieldName("CorreoAdicional")
    private java.lang.Object extraEmail;
    @FieldName("CuentaId")
    private int accountId;
    @FieldName("EquipoId")
    private int teamId;
    @FieldName("Estado")
    private boolean status;
    @FieldName("GrupoId")
    private int groupId;
    @FieldName("Nombre")
    private String name;
    @FieldName("NombreUsuario")
    private String username;

    public final String getMaternalSurname() {
        return maternalSurname;
    }

    public final String getPaternalSurname() {
        return paternalSurname;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof Student2)) return false;
        Student2 data = (Student2)other;
        if (!Intrinsics.areEqual(maternalSurname, data.maternalSurname)) return false;
        if (!Intrinsics.areEqual(paternalSurname, data.paternalSurname)) return false;
        if (!Intrinsics.areEqual(extraEmail, data.extraEmail)) return false;
        if (accountId != data.accountId) return false;
        if (teamId != data.teamId) return false;
        if (status != data.status) return false;
        if (groupId != data.groupId) return false;
        if (!Intrinsics.areEqual(name, data.name)) return false;
        if (!Intrinsics.areEqual(username, data.username)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // maternalSurname and username are dereferenced directly, so both must be non-null or this
        // throws NullPointerException. The other references go through helpers. The fold follows
        // declaration order, and status adds 1 or 0.
        return username.hashCode() + (HashHelper.combine(name, IntHashHelper.combine(groupId, ((status ? 1 : 0) + IntHashHelper.combine(teamId, IntHashHelper.combine(accountId, HashCombiner.combine(extraEmail, HashHelper.combine(paternalSurname, maternalSurname.hashCode() * 31, 31), 31), 31), 31)) * 31, 31), 31));
    }

    @Override
    public java.lang.String toString() {
        return AppendUtils.append(StringBuilderFactory.create("Estudiante(ApellidoMaterno=").append(maternalSurname).append(", ApellidoPaterno=").append(paternalSurname).append(", CorreoAdicional=").append(extraEmail).append(", CuentaId=").append(accountId).append(", EquipoId=").append(teamId).append(", Estado=").append(status).append(", GrupoId=").append(groupId).append(", Nombre=").append(name).append(", NombreUsuario="), username, ')');
    }
}
