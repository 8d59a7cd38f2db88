/*
 * Keeps one token string in the SharedPreferences given to the constructor. The key comes from
 * SharedEncryptedKeys.Companion.getStorageKey(TOKENMIDDLE). getToken and saveToken derive that key
 * the same way, so getToken reads back the value that saveToken wrote.
 */
package app.auth2;

import android.content.SharedPreferences;

import credentials.MiddlewareAuthCredentialsRepository;

import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import kotlin.jvm.internal.Intrinsics;

public final class TokenStorage implements MiddlewareAuthCredentialsRepository {

    public final SharedPreferences prefs;


    public TokenStorage(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.prefs = sharedPreferences;
    }

    @Override
    public String getToken() {
        // Returns null when nothing has been saved under the key yet.
        return prefs.getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), null);
    }

    @Override
    public void saveToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        SharedPreferences.Editor edit = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), token);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getToken already sees the new token.
        edit.apply();
        edit.apply();
    }


}
