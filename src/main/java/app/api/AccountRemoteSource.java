package app.api;

import app.remote2.FcmTokenBody;
import app.remote2.NotificationsCountResponse;
import app.remote2.NotificationsMarkBody;
import app.remote2.NotificationsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * Calls that need no body carry Response<Unit>, so callers read only the HTTP status and headers;
 * the notification fetches return typed responses instead.
 */
public interface AccountRemoteSource {
    Object fetchNotifications(String first, String second, Continuation<? super Result<NotificationsResponse>> continuation);

    Object fetchNotificationsCount(String first, String second, Continuation<? super Result<NotificationsCountResponse>> continuation);

    Object fetchProfile(String value, Continuation<? super Result<Response<Unit>>> continuation);

    Object loginWithBody(String value, FcmTokenBody fcmTokenBody, Continuation<? super Result<Response<Unit>>> continuation);

    Object markNotifications(NotificationsMarkBody notificationsMarkBody, Continuation<? super Result<Response<Unit>>> continuation);
}
