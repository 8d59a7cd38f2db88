/*
 * Adds an Authorization header of "Bearer " plus a token to each request, reading the token from
 * the given SharedPreferences on every call rather than once. A token saved later therefore takes
 * effect on the next request without rebuilding the interceptor.
 */
package app.network.interceptors;

import android.content.SharedPreferences;

import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor for injecting a Bearer token read from shared preferences.
 */
public final class SharedPrefsAuthInterceptor implements Interceptor {

    public final SharedPreferences preferences;

    public SharedPrefsAuthInterceptor(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // With no stored value the empty-string default comes back, so the null check below passes
        // and the header is still added as "Bearer " with nothing after it.
        String token = preferences.getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE),"");
        Request original = chain.request();

        Request.Builder requestBuilder = original.newBuilder();

        // Add the header if a token was read
        if (token != null) {
            requestBuilder.addHeader("Authorization", "Bearer " + token);
        }

        return chain.proceed(requestBuilder.build());
    }
}
