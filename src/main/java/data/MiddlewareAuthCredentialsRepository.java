package data;

/**
 * Holds the middleware's access token (TOKENMIDDLE) between the sign-in and the requests that
 * send it; app.auth2.TokenStorage keeps it in the encrypted preferences.
 */
public interface MiddlewareAuthCredentialsRepository {
    /** Null until a token has been saved. */
    String getToken();

    void saveToken(String token);
}
