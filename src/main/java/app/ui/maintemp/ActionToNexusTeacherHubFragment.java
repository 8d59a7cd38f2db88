/*
 * Describes navigation to the teacher hub with one optional boolean, NAVTOLUS, which neither
 * constructor sets, so it exists only if a caller adds it to the public arguments map.
 * getArguments always supplies the flag, defaulting to false, and equality, hashing and printing
 * all go through getNavtolus.
 */
package app.ui.maintemp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;

import java.util.HashMap;

/**
 * Navigation action from the main temp screen to the Nexus teacher hub.
 */
public class ActionToNexusTeacherHubFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToNexusTeacherHubFragment(MainTempDirectionsAccess access) {
    }

    public ActionToNexusTeacherHubFragment() {
    }

    @Override
    public int getActionId() {
        return R.id.action_main_temp_fragment_to_nexus_teacher_hub_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The key's absence is turned into an explicit false, so the Bundle always holds NAVTOLUS.
        if (this.arguments.containsKey("NAVTOLUS")) {
            __result.putBoolean("NAVTOLUS", ((Boolean) this.arguments.get("NAVTOLUS")).booleanValue());
        } else {
            __result.putBoolean("NAVTOLUS", false);
        }
        return __result;
    }

    public boolean getNavtolus() {
        // A missing or null value reads as false. A present value is cast to Boolean, so anything
        // else stored under the key throws ClassCastException.
        Object value = this.arguments.get("NAVTOLUS");
        return value != null && ((Boolean) value).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToNexusTeacherHubFragment.class != object.getClass()) {
            return false;
        }
        ActionToNexusTeacherHubFragment that = (ActionToNexusTeacherHubFragment) object;
        // An absent key and a stored false both read as false, so presence is compared first to
        // tell them apart.
        if (this.arguments.containsKey("NAVTOLUS") != that.arguments.containsKey("NAVTOLUS")) {
            return false;
        }
        return getNavtolus() == that.getNavtolus();
    }

    @Override
    public int hashCode() {
        // Only the flag varies: false yields 961 and true yields 992, each plus the fixed
        // constant.
        return (((getNavtolus() ? 1 : 0) + 31) * 31) + 2131296384;
    }

    @Override
    public String toString() {
        return "ActionMainTempFragmentToNexusTeacherHubFragment(actionId=" + R.id.action_main_temp_fragment_to_nexus_teacher_hub_fragment + "){NAVTOLUS=" + getNavtolus() + "}";
    }
}
