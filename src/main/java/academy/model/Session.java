/*
 * Holds a session read by Gson: an academic area id, a role id, a TimeRemaining value and a Token
 * string. Callers read the two ids and the token through getters. The TimeRemaining value is
 * reached only through equals, hashCode and toString.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;
import academy.model.TimeRemaining;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a session with an academic area and token.
 */
public final class Session {

    @SerializedName("AreaAcademicaId")
    private int AreaAcademicaId;
    @SerializedName("RolId")
    private int RolId;
    /**
     * equals compares Tiempo with areEqual, but hashCode hashes it directly. A null Tiempo
     * therefore works in equals yet makes hashCode throw NullPointerException, and the same holds
     * for Token.
     */
    @SerializedName("Tiempo")
    private TimeRemaining Tiempo;
    @SerializedName("Token")
    private String Token;

    /**
     * Returns the academic area ID of the session.
     *
     * @return Academic area ID as an int.
     */
    public int getAreaAcademicaId() {
        return AreaAcademicaId;
    }

    public int getRolId() {
        return RolId;
    }

    public String getToken() {
        return Token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Session)) return false;
        Session that = (Session) other;
        if (AreaAcademicaId != that.AreaAcademicaId) return false;
        if (RolId != that.RolId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Tiempo, that.Tiempo)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(Token, that.Token);
    }

    @Override
    public int hashCode() {
        // With AreaAcademicaId 2 and RolId 5, the first two steps give 31*2 + 5 = 67 before Tiempo
        // and Token are mixed in.
        int result = Integer.hashCode(AreaAcademicaId);
        result = 31 * result + Integer.hashCode(RolId);
        result = 31 * result + Tiempo.hashCode();
        result = 31 * result + Token.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Sesion(AreaAcademicaId=" + AreaAcademicaId + ", RolId=" + RolId + ", Tiempo=" + Tiempo + ", Token=" + Token + ')';
    }

}
