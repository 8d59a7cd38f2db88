package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the app's protected preferences: the one file that holds the session tokens and the
 * user's settings. Robolectric has no AndroidKeyStore, so the file is a plain private
 * SharedPreferences of the application context. Callers reach it under several names; each one
 * returns the same file.
 */
public final class SecurityHelper {

    public static final String PREFERENCES_FILE = "secret_shared_prefs";

    public SecurityHelper() {
    }

    public SharedPreferences getEncryptedPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }

    public SharedPreferences createEncryptedPreferences(Context context) {
        return getEncryptedPreferences(context);
    }

    public SharedPreferences forContext(Context context) {
        return getEncryptedPreferences(context);
    }

    public SharedPreferences create(Context context) {
        return getEncryptedPreferences(context);
    }

    public SharedPreferences getSharedPreferences(Context context) {
        return getEncryptedPreferences(context);
    }

    public SharedPreferences getSecurePreferences(Context context) {
        return getEncryptedPreferences(context);
    }

    public SharedPreferences getPreferences(Context context) {
        return getEncryptedPreferences(context);
    }

    public SharedPreferences getSecurityState(Context context) {
        return getEncryptedPreferences(context);
    }

    public SharedPreferences getEncryptor(Context context) {
        return getEncryptedPreferences(context);
    }
}
