/*
 * Stores and reads the user id in the given SharedPreferences under a fixed key. getKey returns
 * null until an id has been saved. setKey rejects a null id before any edit begins, then writes
 * it, commits and applies.
 */
package prefs;

import android.content.SharedPreferences;

import data.source.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

public final class ObritraUserIdStore implements SettingsStore {

    public final SharedPreferences prefs;
    public final String userIdKey;

    public ObritraUserIdStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        prefs = sharedPreferences;
        userIdKey = "zaldarix_obritra_user_id";
    }

    @Override // data.source.SettingsStore
    public String getKey() {
        return prefs.getString(userIdKey, null);
    }

    @Override // data.source.SettingsStore
    public void setKey(String obritraUserId) {
        // A null id throws here, so nothing is written to preferences.
        Intrinsics.checkNotNullParameter(obritraUserId, "obritraUserId");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString(userIdKey, obritraUserId);
        editor.commit();
        editor.apply();
    }
}
