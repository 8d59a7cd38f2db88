/*
 * Stores and reads the auth token in the given SharedPreferences under a fixed key. getToken
 * returns null until a token has been saved. setToken writes through the editor and both commits
 * and applies it. Unlike ObritraUserIdStore, a null token is not rejected.
 */
package prefs;

import android.content.SharedPreferences;

import data.source.SessionStore;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenStore implements SessionStore {

    public final SharedPreferences prefs;
    public final String tokenKey;

    public AuthTokenStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        prefs = sharedPreferences;
        tokenKey = "zaldarix_auth_token";
    }

    @Override // data.source.SessionStore
    public String getToken() {
        // Returns the default null when no token has been stored under the key.
        return prefs.getString(tokenKey, null);
    }

    @Override // data.source.SessionStore
    public void setToken(String str) {
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString(tokenKey, str);
        editor.commit();
        editor.apply();
    }
}
