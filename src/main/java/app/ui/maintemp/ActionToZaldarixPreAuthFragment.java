/*
 * Describes navigation to the Zaldarix pre-auth screen, carrying one string, the auth token. The
 * constructor stores the token even when it is null, so the key is always present after
 * construction and a null token goes into the Bundle as a null string. Equality, hashing and
 * printing all use that single value.
 */
package app.ui.maintemp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;

import java.util.HashMap;

/**
 * Navigation action from the main temp screen to the Zaldarix pre-authentication screen.
 */
public class ActionToZaldarixPreAuthFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToZaldarixPreAuthFragment(String zaldarixAuthToken, MainTempDirectionsAccess access) {
        // No null check is made here, so a null token is stored under the key just like any other
        // value.
        this.arguments.put("zaldarix_auth_token", zaldarixAuthToken);
    }

    @Override
    public int getActionId() {
        return R.id.action_main_temp_fragment_to_zaldarix__pre_auth_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // After construction the key is always present, so this branch is skipped only if the key
        // was removed from the public map.
        if (this.arguments.containsKey("zaldarix_auth_token")) {
            bundle.putString("zaldarix_auth_token", (String) this.arguments.get("zaldarix_auth_token"));
        }
        return bundle;
    }

    public String getZaldarixAuthToken() {
        return (String) this.arguments.get("zaldarix_auth_token");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionToZaldarixPreAuthFragment.class == obj.getClass()) {
            ActionToZaldarixPreAuthFragment that = (ActionToZaldarixPreAuthFragment) obj;
            // Key presence is compared first, so an instance whose key was removed differs from
            // one that holds a null token.
            if (this.arguments.containsKey("zaldarix_auth_token") != that.arguments.containsKey("zaldarix_auth_token")) {
                return false;
            }
            return getZaldarixAuthToken() == null ? that.getZaldarixAuthToken() == null : getZaldarixAuthToken().equals(that.getZaldarixAuthToken());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the token and the action id. A null token gives (0 + 31) * 31 = 961, plus the
        // action id.
        return (((getZaldarixAuthToken() != null ? getZaldarixAuthToken().hashCode() : 0) + 31) * 31) + R.id.action_main_temp_fragment_to_zaldarix__pre_auth_fragment;
    }

    @Override
    public String toString() {
        return "ActionMainTempFragmentToZaldarixPreAuthFragment(actionId=" + R.id.action_main_temp_fragment_to_zaldarix__pre_auth_fragment + "){zaldarixAuthToken=" + getZaldarixAuthToken() + "}";
    }
}
