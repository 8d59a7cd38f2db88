package app.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds a Bearer token given at construction.
 */
public final class BearerTokenInterceptor implements Interceptor {

    /**
     * Set once for the life of this interceptor; null means requests pass on without an
     * Authorization header.
     */
    public final String token;

    public BearerTokenInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Build new request with auth header when a token is set
        Request.Builder requestBuilder = request.newBuilder();
        if (token != null) {
            // Appends rather than replaces, so any Authorization header already on the request is
            // kept alongside this one.
            requestBuilder.addHeader("Authorization", "Bearer " + token);
        }
        Request authenticatedRequest = requestBuilder.build();

        // Proceed with the request
        return chain.proceed(authenticatedRequest);
    }
}
