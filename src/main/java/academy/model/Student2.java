/*
 * Holds one student record inside a TeamRoster, mapped by Gson from keys for both surnames, an
 * extra email, the account, team and group ids, status, name and username. Only the three name
 * parts have getters. equals, hashCode and toString all read the same nine fields, so equal
 * records hash alike and a roster's student list hashes in line with its equality.
 */
package academy.model;

import app.teams.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class Student2 {
    @SerializedName("ApellidoMaterno")
    private String maternalSurname;
    @SerializedName("ApellidoPaterno")
    private String paternalSurname;
    /**
     * extraEmail is an untyped Object, so it is compared with the equals of whatever runtime value
     * fills it.
     */
    @SerializedName("CorreoAdicional")
    private java.lang.Object extraEmail;
    @SerializedName("CuentaId")
    private int accountId;
    @SerializedName("EquipoId")
    private int teamId;
    @SerializedName("Estado")
    private boolean status;
    @SerializedName("GrupoId")
    private int groupId;
    @SerializedName("Nombre")
    private String name;
    @SerializedName("NombreUsuario")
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
        // Surnames, email, name and username are compared null-safely through Intrinsics.areEqual,
        // while the ints and the flag use !=; the first difference returns false.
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
        // The names add 0 when null; extraEmail goes through HashCombiner and must be non-null.
        // The fold follows declaration order, and status adds 1 or 0.
        return Objects.hashCode(username) + (((((status ? 1 : 0) + ((HashCombiner.combine(extraEmail, (Objects.hashCode(maternalSurname) * 31 + Objects.hashCode(paternalSurname)) * 31, 31) + Integer.hashCode(accountId)) * 31 + Integer.hashCode(teamId)) * 31) * 31 + Integer.hashCode(groupId)) * 31 + Objects.hashCode(name)) * 31);
    }

    /**
     * Prints under an Estudiante prefix with the JSON keys as labels, so printing a record shows
     * both surnames, the extra email and the username as text.
     */
    @Override
    public java.lang.String toString() {
        return new StringBuilder("Estudiante(ApellidoMaterno=").append(maternalSurname).append(", ApellidoPaterno=").append(paternalSurname).append(", CorreoAdicional=").append(extraEmail).append(", CuentaId=").append(accountId).append(", EquipoId=").append(teamId).append(", Estado=").append(status).append(", GrupoId=").append(groupId).append(", Nombre=").append(name).append(", NombreUsuario=").append(username).append(')').toString();
    }
}
