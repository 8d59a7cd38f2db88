/*
 * Immutable login request sent by ZaldarixService.login, holding four identifier strings under
 * snake_case JSON keys. The constructor rejects null for each one, so every field is set once and
 * is non-null. Equality, hashing and the printed form all cover the four fields in declaration
 * order.
 */
package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class LoginBody {
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("obritra_user_id")
    private final String obritraUserId;
    @SerializedName("obritra_session")
    private final String obritraSession;
    @SerializedName("obritra_user_type")
    private final String obritraUserType;

    public LoginBody(String user_id, String obritra_user_id, String obritra_session, String obritra_user_type) {
        // Each check throws naming the offending parameter before any field is assigned, so a
        // failed call leaves no partly built object.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user_id, "user_id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obritra_user_id, "obritra_user_id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obritra_session, "obritra_session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obritra_user_type, "obritra_user_type");
        this.userId = user_id;
        this.obritraUserId = obritra_user_id;
        this.obritraSession = obritra_session;
        this.obritraUserType = obritra_user_type;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoginBody)) {
            return false;
        }
        LoginBody some = (LoginBody) object;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // is null-safe, though the constructor already excludes null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, some.userId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.obritraUserId, some.obritraUserId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.obritraSession, some.obritraSession)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.obritraUserType, some.obritraUserType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // userId seeds the hash times 31, then obritraUserId and obritraSession are folded in, in that
        // order, and obritraUserType is added last. Reordering these steps changes every hash value.
        int hashFinish = this.userId.hashCode();
        // Worked example with field hashes 1, 2, 3 and 4 in declaration order: ((1*31 + 2)*31 +
        // 3)*31 + 4 = (1026)*31 + 4 = 31810. The sum is computed in int, so large hashes wrap
        // around instead of failing.
        return this.obritraUserType.hashCode() + ((hashFinish * 31 + Objects.hashCode(this.obritraUserId)) * 31 + Objects.hashCode(this.obritraSession)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output takes the form BodyLoginMiddleware(user_id=..., obritra_user_id=...,
        // obritra_session=..., obritra_user_type=...), labelled with the JSON key names rather
        // than the field names.
        sb.append("BodyLoginMiddleware(user_id=").append(this.userId);
        sb.append(", obritra_user_id=").append(this.obritraUserId);
        sb.append(", obritra_session=").append(this.obritraSession);
        sb.append(", obritra_user_type=");
        return sb.append(this.obritraUserType).append(')').toString();
    }
}
