/*
 * Loads the logged-in user's UserSession, which is stored as JSON under the USER preference key,
 * and parses it with Gson. The secondary source never returns null: when parsing yields no
 * session, it reports a user_not_found message through the callback registered in
 * CallbackRegistry, if one is set, and returns a placeholder instead.
 */
package app.remoteconfig;

import android.content.SharedPreferences;

import app.callback.CallbackRegistry;
import app.callback.RequestCallback;
import app.ui.UiText;

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import com.valritro.uanlapp.utilities.ObritraUserType;

import kotlin.collections.CollectionsKt;

import zaldarix.repository.DualSourceProvider;

import model2.UserSession;

/**
 * Obtiene la información del usuario logueado desde SharedPreferences.
 */
public final class UserRepository implements DualSourceProvider{

    public final SharedPreferences preferences;
    public final Gson gson;

    public UserRepository(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        this.gson = new Gson();
    }

    @Override
    public UserSession getPrimarySource() {
        String jsonText = this.preferences.getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.USER), "");
        return this.gson.fromJson(jsonText, UserSession.class);
    }

    @Override
    public UserSession getSecondarySource() {
        // The placeholder has empty strings and lists and the STUDENT type, and it is built on
        // every call, even when a stored session exists.
        UserSession defaultUser = new UserSession("", "", ObritraUserType.STUDENT, "", "", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null);
        UserSession session = this.getPrimarySource();
        if (session == null) {
            UiText message = new UiText.ResourceString(R.string.user_not_found);
            // The callback is optional; with none registered, the missing user goes unreported and
            // only the placeholder reflects it.
            RequestCallback callback = CallbackRegistry.callback;
            if (callback != null) {
                callback.deliverResponse(message);
            }
        }
        return session != null ? session : defaultUser;
    }
}
