/*
 * Reads the KEYCD entry from the given SharedPreferences through SharedPreferencesHelper on each
 * call, and falls back to an empty string when nothing is stored.
 */
package app.remoteconfig;

import android.content.SharedPreferences;

import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

//Proporciona la clave keyCd desde SharedPreferences.
public final class KeyCdProvider {

	public final SharedPreferences preferences;

	public KeyCdProvider(SharedPreferences sharedPreferences) {
		preferences = sharedPreferences;
	}

	public final String getKeyCd() {
		return SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.KEYCD, preferences, "");
	}
}
