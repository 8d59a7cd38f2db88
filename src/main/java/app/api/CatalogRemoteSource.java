package app.api;

import app.remote2.FcmTokenBody;
import app.remote2.LoginResponse;

import kotlin.coroutines.Continuation;

import model2.RemoteConfigs;

public interface CatalogRemoteSource {
    Object fetchLoginResponse(String first, String second, String third, String fourth, Continuation<? super Result<LoginResponse>> continuation);

    Object fetchSession(Continuation<? super Result<RemoteConfigs>> continuation);

    /**
     * registerDevice yields Result<Object>, so callers get no typed body to inspect.
     */
    Object registerDevice(String value, FcmTokenBody fcmTokenBody, Continuation<? super Result<Object>> continuation);
}
