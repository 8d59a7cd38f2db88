package interceptors;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and URL, and the response code with the time it took.
 */
public final class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d("HTTP", "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        Log.d("HTTP", "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }
}
