/*
 * Adds an Authorization header of "Bearer " plus the token fixed at construction to every request,
 * leaving the request as it was when the token is null.
 */
package app.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor for injecting a Bearer token from memory.
 */
public final class TokenAuthInterceptor implements Interceptor {
    public final String token;

    public TokenAuthInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder requestBuilder = original.newBuilder();

        // Add the auth token
        if (token != null) {
            // addHeader appends, so any Authorization header already on the request stays beside
            // this one.
            requestBuilder.addHeader("Authorization", "Bearer " + token);
        }

        return chain.proceed(requestBuilder.build());
    }
}
