/*
 * Declares suspend-style calls for login, loading RemoteConfigs and registering a token, each
 * delivering a Result through the trailing Continuation.
 */
package app.api;

import app.remote2.FcmTokenBody;
import app.remote2.LoginResponse;

import kotlin.coroutines.Continuation;

import model2.RemoteConfigs;

public interface CatalogRemoteSource {
    /**
     * The four strings are positional, so swapping username, id, sessionId or role still compiles
     * but sends the wrong values.
     */
    Object login(String username, String id, String sessionId, String role, Continuation<? super Result<LoginResponse>> continuation);

    Object remoteConfig(Continuation<? super Result<RemoteConfigs>> continuation);

    /**
     * addToken yields Result<Object>, so callers get no typed body to inspect.
     */
    Object addToken(String token, FcmTokenBody fcmTokenBody, Continuation<? super Result<Object>> continuation);
}
