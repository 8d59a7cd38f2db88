package app.prefs

import android.content.SharedPreferences
import com.valritro.uanlapp.utilities.SharedEncryptedKeys

/** The string stored under an encrypted key, or [defaultValue] when there is none. */
fun SharedPreferences.getEncryptedString(key: SharedEncryptedKeys, defaultValue: String): String =
    SharedEncryptedKeys.readString(key, this, defaultValue)
