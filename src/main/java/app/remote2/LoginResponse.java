/*
 * Reply to ZaldarixService.login, filled from JSON: a token string, an ErrorMessage under error
 * and a LoginModules under modules, any of which may be absent and so null. Only token and modules
 * have getters; error takes part solely in equals, hashCode and toString.
 */
package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;


public final class LoginResponse {
    @SerializedName("token")
    private String token;
    @SerializedName("error")
    private ErrorMessage error;
    @SerializedName("modules")
    private LoginModules modules;

    public final LoginModules getModules() {
        return this.modules;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginResponse)) {
            return false;
        }
        LoginResponse some = (LoginResponse) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, some.token)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, some.error)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.modules, some.modules)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null parts count as 0. For example, token hash 2, no error and modules hash 5 give (2*31
        // + 0)*31 + 5 = 1927.
        return (this.modules == null ? 0 : this.modules.hashCode()) + ((((this.token == null ? 0 : this.token.hashCode()) * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("MiddlewareLoginResponse(token=").append(this.token).append(", error=").append(this.error).append(", modules=").append(this.modules).append(')').toString();
    }
}
