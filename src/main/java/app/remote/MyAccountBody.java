/*
 * JSON body for MyAccountApi.getMyAccount, keyed matricula, token, identificadorUsuario and
 * tipoUsuario. The constructor parameter names differ from the fields: trim is stored as token and
 * usu as identifierUser.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MyAccountBody {

    @SerializedName("matricula")
    private final String enrolment;

    @SerializedName("token")
    private final String token;

    @SerializedName("identificadorUsuario")
    private final String identifierUser;

    @SerializedName("tipoUsuario")
    private final String userType;

    public MyAccountBody(String enrolment, String trim, String usu, String userType) {
        // The first three arguments throw NullPointerException naming the parameter when null;
        // userType has no such check.
        Intrinsics.checkNotNullParameter(enrolment, "enrolment");
        Intrinsics.checkNotNullParameter(trim, "trim");
        Intrinsics.checkNotNullParameter(usu, "usu");
        this.enrolment = enrolment;
        this.token = trim;
        this.identifierUser = usu;
        this.userType = userType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MyAccountBody)) return false;
        MyAccountBody that = (MyAccountBody) other;
        return Intrinsics.areEqual(this.enrolment, that.enrolment) && Intrinsics.areEqual(this.token, that.token) && Intrinsics.areEqual(this.identifierUser, that.identifierUser) && Intrinsics.areEqual(this.userType, that.userType);
    }

    @Override
    public int hashCode() {
        // All four fields are dereferenced here, so userType must also be non-null for hashing to
        // work.
        int result = this.enrolment.hashCode();
        return ((((result * 31) + this.token.hashCode()) * 31) + this.identifierUser.hashCode()) * 31 + this.userType.hashCode();
    }

    @Override
    public String toString() {
        // Labels use the constructor names trim and usu rather than the JSON keys.
        return "CodiceMyAccountBody(enrolment=" + this.enrolment + ", trim=" + this.token + ", usu=" + this.identifierUser + ", userType=" + this.userType + ')';
    }
}
