/*
 * Holds the navigation arguments for a screen that takes one required string, base64ProfilePhoto.
 * fromBundle is the only shown way to fill the map: it copies that value out of a Bundle, or
 * throws when the value is missing or null. The getter, equals, hashCode and toString all read
 * from the same map.
 */
package app.nexus2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VirtualCredentialProfileFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value; only the base64ProfilePhoto key is ever put here.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException when the key is absent or its value is null, so a returned
     * instance always holds a non-null photo string.
     */
    public static VirtualCredentialProfileFragmentArgs fromBundle(Bundle bundle) {
        VirtualCredentialProfileFragmentArgs __result = new VirtualCredentialProfileFragmentArgs();
        bundle.setClassLoader(VirtualCredentialProfileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("base64ProfilePhoto")) {
            String base64ProfilePhoto = bundle.getString("base64ProfilePhoto");
            if (base64ProfilePhoto == null) {
                throw new IllegalArgumentException("Argument \"base64ProfilePhoto\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("base64ProfilePhoto", base64ProfilePhoto);
                return __result;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"base64ProfilePhoto\" is missing and does not have an android:defaultValue");
        }
    }

    public String getBase64ProfilePhoto() {
        return (String) this.arguments.get("base64ProfilePhoto");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && VirtualCredentialProfileFragmentArgs.class == object.getClass()) {
            VirtualCredentialProfileFragmentArgs that = (VirtualCredentialProfileFragmentArgs) object;
            // Two instances differ when only one of them has the key, even if both getters return
            // null.
            if (this.arguments.containsKey("base64ProfilePhoto") != that.arguments.containsKey("base64ProfilePhoto")) {
                return false;
            } else {
                return this.getBase64ProfilePhoto() == null ? that.getBase64ProfilePhoto() == null : this.getBase64ProfilePhoto().equals(that.getBase64ProfilePhoto());
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, so an instance without the photo hashes to 31, and one with it hashes to
        // 31 plus the string's hash.
        result = 31 * result + (this.getBase64ProfilePhoto() != null ? this.getBase64ProfilePhoto().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VirtualCredentialProfileFragmentArgs{" +
                "base64ProfilePhoto=" + this.getBase64ProfilePhoto() +
                "}";
    }
}
