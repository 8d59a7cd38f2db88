package interceptors;

import android.content.SharedPreferences;

import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the course platform's session headers (Token, AreaAcademicaId, RolId and SistemaId 1) from
 * the stored TOKENNEXUS, AREANEXUS and ROLNEXUS to each request that does not set them itself.
 */
public final class PreferencesInterceptor implements Interceptor {

    public final SharedPreferences preferences;

    public PreferencesInterceptor(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        addIfAbsent(original, builder, "Token", SharedEncryptedKeys.TOKENNEXUS);
        addIfAbsent(original, builder, "AreaAcademicaId", SharedEncryptedKeys.AREANEXUS);
        addIfAbsent(original, builder, "RolId", SharedEncryptedKeys.ROLNEXUS);
        if (original.header("SistemaId") == null) {
            builder.header("SistemaId", "1");
        }
        return chain.proceed(builder.build());
    }

    private void addIfAbsent(Request original, Request.Builder builder, String header, SharedEncryptedKeys key) {
        if (original.header(header) == null) {
            // The token is stored as a String, the area and role as ints.
            Object value = preferences.getAll().get(SharedEncryptedKeys.Companion.getStorageKey(key));
            if (value != null) {
                builder.header(header, String.valueOf(value));
            }
        }
    }
}
