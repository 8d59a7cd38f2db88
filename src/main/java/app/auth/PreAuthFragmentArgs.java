/*
 * Holds the pre-auth screen's navigation argument "zaldarix_auth_token". fromBundle reads it from
 * a Bundle, and instances compare by value.
 */
package app.auth;

import android.os.Bundle;

import java.util.HashMap;

public class PreAuthFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap values = new HashMap();

    public static PreAuthFragmentArgs fromBundle(Bundle bundle) {
        PreAuthFragmentArgs preAuthFragmentArgs = new PreAuthFragmentArgs();
        bundle.setClassLoader(PreAuthFragmentArgs.class.getClassLoader());
        // A missing key fails at once, but a key that is present with a null value is accepted, so
        // getZaldarixAuthToken can return null.
        if (!bundle.containsKey("zaldarix_auth_token")) {
            throw new IllegalArgumentException("Required argument \"zaldarix_auth_token\" is missing and does not have an android:defaultValue");
        }
        preAuthFragmentArgs.values.put("zaldarix_auth_token", bundle.getString("zaldarix_auth_token"));
        return preAuthFragmentArgs;
    }

    public String getZaldarixAuthToken() {
        return (String) this.values.get("zaldarix_auth_token");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PreAuthFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PreAuthFragmentArgs preAuthFragmentArgs = (PreAuthFragmentArgs) obj;
        // Key presence is compared first. An instance from fromBundle with a null token is
        // therefore unequal to an empty new PreAuthFragmentArgs(), even though both return a null
        // token.
        if (this.values.containsKey("zaldarix_auth_token") != preAuthFragmentArgs.values.containsKey("zaldarix_auth_token")) {
            return false;
        }
        return getZaldarixAuthToken() == null ? preAuthFragmentArgs.getZaldarixAuthToken() == null : getZaldarixAuthToken().equals(preAuthFragmentArgs.getZaldarixAuthToken());
    }

    @Override
    public int hashCode() {
        // A null token hashes to 31. For the token "ab" (String hash 3105), the hash is 31 + 3105
        // = 3136.
        return 31 + (getZaldarixAuthToken() != null ? getZaldarixAuthToken().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ZaldarixPreAuthFragmentArgs{zaldarixAuthToken=" + getZaldarixAuthToken() + "}";
    }
}
