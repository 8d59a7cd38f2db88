/*
 * Declares the account-side remote calls for paged notifications, notification counts, logout,
 * token removal and marking notifications as read or unread. Each method is a Kotlin suspend
 * function seen from Java, so it takes a Continuation last and returns either the value or a
 * suspension marker.
 */
package app.api;

import app.remote2.FcmTokenBody;
import app.remote2.NotificationsCountResponse;
import app.remote2.NotificationsMarkBody;
import app.remote2.NotificationsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface AccountRemoteSource {
    Object notifications(String page, String perPage, Continuation<? super Result<NotificationsResponse>> continuation);

    Object notificationsCount(String unread, String all, Continuation<? super Result<NotificationsCountResponse>> continuation);

    /**
     * logout, removeToken and notificationsMark wrap a retrofit Response with a Unit body, so
     * callers can check the status code but get no parsed payload.
     */
    Object logout(String token, Continuation<? super Result<Response<Unit>>> continuation);

    Object removeToken(String token, FcmTokenBody body, Continuation<? super Result<Response<Unit>>> continuation);

    Object notificationsMark(NotificationsMarkBody body, Continuation<? super Result<Response<Unit>>> continuation);
}
