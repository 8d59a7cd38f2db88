/*
 * Describes one navigation step to the CDIE screen. The constructor rejects a null URL or NAME and
 * stores both in the arguments map. getArguments copies them into a Bundle for the navigation
 * component, and equals, hashCode and toString compare or print the same two values together with
 * the action id.
 */
package app.ui.maintemp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;

import java.util.HashMap;

/**
 * Navigation action from the main temp screen to the CDIE screen, carrying its URL and NAME arguments.
 */
public class ActionToCdieFragment implements NavDirections {
    /**
     * Raw map from argument key to value. The constructor always fills URL and NAME, but the map
     * is public, so getArguments and equals still check each key before reading it.
     */
    public final HashMap arguments = new HashMap();

    public ActionToCdieFragment(String url, String name, MainTempDirectionsAccess access) {
        // Each argument is checked right before it is stored, and a null in either one throws
        // IllegalArgumentException, so no instance is returned.
        if (url == null) {
            throw new IllegalArgumentException("Argument \"URL\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("URL", url);
        if (name == null) {
            throw new IllegalArgumentException("Argument \"NAME\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("NAME", name);
    }

    @Override
    public int getActionId() {
        return R.id.action_main_temp_fragment_to_cdie_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // A key missing from the map is left out of the Bundle rather than written as null.
        if (this.arguments.containsKey("URL")) {
            __result.putString("URL", (String) this.arguments.get("URL"));
        }
        if (this.arguments.containsKey("NAME")) {
            __result.putString("NAME", (String) this.arguments.get("NAME"));
        }
        return __result;
    }

    public String getName() {
        return (String) this.arguments.get("NAME");
    }

    public String getUrl() {
        return (String) this.arguments.get("URL");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToCdieFragment.class != object.getClass()) {
            return false;
        }
        ActionToCdieFragment that = (ActionToCdieFragment) object;
        // Key presence is compared before the values, so a missing key and a key mapped to null
        // count as different.
        if (this.arguments.containsKey("URL") != that.arguments.containsKey("URL")) {
            return false;
        }
        if (getUrl() == null ? that.getUrl() != null : !getUrl().equals(that.getUrl())) {
            return false;
        }
        if (this.arguments.containsKey("NAME") != that.arguments.containsKey("NAME")) {
            return false;
        }
        return getName() == null ? that.getName() == null : getName().equals(that.getName());
    }

    @Override
    public int hashCode() {
        // Folds the URL hash, the NAME hash and the action id with factor 31. With both values
        // null this gives (0 + 31) * 31 = 961, then 961 * 31 = 29791, plus the action id.
        return (((((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31) + (getName() != null ? getName().hashCode() : 0)) * 31) + R.id.action_main_temp_fragment_to_cdie_fragment;
    }

    @Override
    public String toString() {
        return "ActionMainTempFragmentToCdieFragment(actionId=" + R.id.action_main_temp_fragment_to_cdie_fragment + "){URL=" + getUrl() + ", NAME=" + getName() + "}";
    }
}
