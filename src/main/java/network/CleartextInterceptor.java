package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The records client's interceptor: adds the bearer token when one is given, as
 * BearerTokenInterceptor does for the other clients.
 */
public final class CleartextInterceptor implements Interceptor {

    public final String token;

    public CleartextInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (token != null) {
            builder.addHeader("Authorization", "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }
}
