/*
 * Reads a string preference whose storage name comes from a SharedEncryptedKeys value, and returns
 * the supplied default when the entry is absent.
 */
package app.remoteconfig;

import android.content.SharedPreferences;

import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

public final class SharedPreferencesHelper {
   
   
    public static String readString(SharedEncryptedKeys.Companion $this_readString, SharedEncryptedKeys key, SharedPreferences preferences, String defaultValue) {
        return String.valueOf(preferences.getString($this_readString.getStorageKey(key), defaultValue));
    }
   
}
