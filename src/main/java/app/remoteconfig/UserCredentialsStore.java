/*
 * Persists the remembered login as two SharedPreferences entries: the user id under REMEMBERME and
 * the user type under REMEBERED_USER_TYPE, both named through SharedEncryptedKeys storage keys.
 * saveSession writes both entries, clearSession removes both, and getSession rebuilds a
 * SessionInfo from them, treating a blank id as no session.
 */
package app.remoteconfig;

import android.content.SharedPreferences;

import app.ui.models.SessionInfo;

import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import com.valritro.uanlapp.utilities.ObritraUserType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import zaldarix.repository.SessionStore;

public final class UserCredentialsStore implements SessionStore {
    public final SharedPreferences preferences;

    public UserCredentialsStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override
    public SessionInfo getSession() {
        String userTypeStorageKey = SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.REMEBERED_USER_TYPE);
        String tmpAccessId = String.valueOf(this.preferences.getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.REMEMBERME), ""));
        // Whitespace is stripped first, so an id saved as " " counts as empty and yields no
        // session, while " 42 " becomes "42".
        String accessId = StringsKt.trim(tmpAccessId).toString();
        if (accessId.length() == 0) {
            return null;
        }
        String typeString = this.preferences.getString(userTypeStorageKey, ObritraUserType.STUDENT.toString());
        // A missing type defaults to STUDENT, and any stored text other than STUDENT's string,
        // including unknown values, maps to PROFESSOR.
        boolean isStudent = Intrinsics.areEqual(typeString, ObritraUserType.STUDENT.toString());
        return new SessionInfo(accessId, isStudent ? ObritraUserType.STUDENT : ObritraUserType.PROFESSOR);
    }

    @Override
    public void saveSession(SessionInfo session) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Both keys go through one editor, so the id and the type are written together.
        editor.putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.REMEBERED_USER_TYPE), session.userType.toString());
        editor.putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.REMEMBERME), session.userId);
        editor.commit();
        editor.apply();
    }

    @Override
    public void clearSession() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.remove(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.REMEBERED_USER_TYPE));
        editor.remove(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.REMEMBERME));
        editor.commit();
        editor.apply();
    }

}
