package credentials;

/**
 * Keeps the middleware's access token, which the middleware's auth interceptor sends as the
 * bearer token.
 */
public interface MiddlewareAuthCredentialsRepository {
    String getToken();

    void saveToken(String token);
}
