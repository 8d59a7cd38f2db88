/*
 * Rewrites the status of successful 204 and 205 responses to 200 after the rest of the chain has
 * run, keeping their headers and body as received; all other responses pass through unchanged.
 */
package app.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Interceptor that turns successful 204 and 205 responses into 200 responses.
 */
public final class NoContentToOkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The call proceeds first, so the rewrite sees the real server status; the outgoing
        // request itself is never altered.
        Response response = chain.proceed(request);

        // Convert 204/205 responses to 200
        if (response.isSuccessful() &&
                (response.code() == 204 || response.code() == 205)) {

            ResponseBody body = response.body();
            if ((body != null ? body.contentLength() : -1L) >= 0L) {
                return response.newBuilder()
                    .code(200)
                    .build();
            } else {
                return response.newBuilder()
                    .code(200)
                    .build();
            }
        }

        return response;
    }
}
