/*
 * Describes navigation to the student hub with one optional boolean, NAVTOLUS, which neither
 * constructor sets, so it is present only if a caller puts it into the public arguments map.
 * getArguments always writes the flag, using false when it is absent, and equals, hashCode and
 * toString read it through getNavtolus.
 */
package app.ui.maintemp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;

import java.util.HashMap;

/**
 * Navigation action from the main temp screen to the Nexus student hub.
 */
public class ActionToNexusStudentHubFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToNexusStudentHubFragment(MainTempDirectionsAccess access) {
    }

    public ActionToNexusStudentHubFragment() {
    }

    @Override
    public int getActionId() {
        return R.id.action_main_temp_fragment_to_nexus_student_hub_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The Bundle always carries NAVTOLUS, with false written when the key is missing, so the
        // receiving screen never finds it absent.
        if (this.arguments.containsKey("NAVTOLUS")) {
            __result.putBoolean("NAVTOLUS", ((Boolean) this.arguments.get("NAVTOLUS")).booleanValue());
        } else {
            __result.putBoolean("NAVTOLUS", false);
        }
        return __result;
    }

    public boolean getNavtolus() {
        // Boolean.TRUE.equals gives false for a missing key, a null value or any non-Boolean
        // value, so this getter never throws.
        return Boolean.TRUE.equals(this.arguments.get("NAVTOLUS"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToNexusStudentHubFragment.class != object.getClass()) {
            return false;
        }
        ActionToNexusStudentHubFragment that = (ActionToNexusStudentHubFragment) object;
        // A map without the key and a map holding false both read as false, so key presence is
        // compared separately to keep them unequal.
        if (this.arguments.containsKey("NAVTOLUS") != that.arguments.containsKey("NAVTOLUS")) {
            return false;
        }
        return getNavtolus() == that.getNavtolus();
    }

    @Override
    public int hashCode() {
        // Hashes only the flag plus a fixed constant: false gives 31 * 31 = 961 and true gives 32
        // * 31 = 992, each plus the constant.
        return (((getNavtolus() ? 1 : 0) + 31) * 31) + 2131296383;
    }

    @Override
    public String toString() {
        return "ActionMainTempFragmentToNexusStudentHubFragment(actionId=" + R.id.action_main_temp_fragment_to_nexus_student_hub_fragment + "){NAVTOLUS=" + getNavtolus() + "}";
    }
}
