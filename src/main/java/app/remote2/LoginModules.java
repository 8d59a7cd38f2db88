/*
 * Holds the modules object of a login response: a single nullable Boolean flag under the JSON key
 * lockers. LoginResponse.getModules hands this object to callers.
 */
package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;


public final class LoginModules {
    @SerializedName("lockers")
    private Boolean lockers;

    /**
     * Returns a boxed Boolean, so callers get null when the key was absent and must tell that
     * apart from false.
     */
    public final Boolean getLockers() {
        return this.lockers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginModules)) {
            return false;
        }
        LoginModules some = (LoginModules) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lockers, some.lockers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.lockers;
        int h = bool == null ? 0 : bool.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return new StringBuilder("MiddlewareLoginModules(lockers=").append(this.lockers).append(')').toString();
    }
}
