/*
 * Navigation directions from the credential screen to the profile photo screen, carrying one
 * string argument, base64ProfilePhoto. The constructor stores the argument in a map, and
 * getArguments copies it into a Bundle for NavController. equals, hashCode and toString are all
 * built from that value and the fixed action id.
 */
package app.nexus2;

import android.os.Bundle;

import com.valritro.uanlapp.R;
import app.game.core.IntMath;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class VirtualCredentialProfileAction implements NavDirections {
    /**
     * After construction it holds the base64ProfilePhoto entry.
     */
    public final HashMap arguments;

    public VirtualCredentialProfileAction(String str, DefaultArgsMarker marker) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Null is rejected here, so later reads find a string under the key.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"base64ProfilePhoto\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("base64ProfilePhoto", str);
    }

    @Override // t4.NavDirections
    public int getActionId() {
        return R.id.action_virtual_credential_fragment_to_virtual_credential_profile_fragment;
    }

    @Override // t4.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("base64ProfilePhoto")) {
            bundle.putString("base64ProfilePhoto", (String) this.arguments.get("base64ProfilePhoto"));
        }
        return bundle;
    }

    public String getBase64ProfilePhoto() {
        return (String) this.arguments.get("base64ProfilePhoto");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Requires an exact class match, so subclasses are never equal to this class. The
            // action id is fixed and is not compared.
            if (obj != null && VirtualCredentialProfileAction.class == obj.getClass()) {
                VirtualCredentialProfileAction virtualCredentialProfileAction = (VirtualCredentialProfileAction) obj;
                if (this.arguments.containsKey("base64ProfilePhoto") != virtualCredentialProfileAction.arguments.containsKey("base64ProfilePhoto")) {
                    return false;
                }
                return getBase64ProfilePhoto() == null ? virtualCredentialProfileAction.getBase64ProfilePhoto() == null : getBase64ProfilePhoto().equals(virtualCredentialProfileAction.getBase64ProfilePhoto());
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return IntMath.combine(getBase64ProfilePhoto() != null ? getBase64ProfilePhoto().hashCode() : 0, 31, 31, R.id.action_virtual_credential_fragment_to_virtual_credential_profile_fragment);
    }

    @Override
    public String toString() {
        // The output includes the whole photo string, which can be long for base64 image data.
        return new StringBuilder("ActionVirtualCredentialFragmentToVirtualCredentialProfileFragment(actionId=")
                .append(R.id.action_virtual_credential_fragment_to_virtual_credential_profile_fragment)
                .append("){base64ProfilePhoto=").append(getBase64ProfilePhoto()).append("}").toString();
    }
}
