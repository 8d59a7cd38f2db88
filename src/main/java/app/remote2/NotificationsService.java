/*
 * Retrofit declaration of notification and session endpoints, each written as a suspend function
 * whose result arrives through the Continuation parameter. The delete, logout and mark-as-read
 * calls return Response<Unit>, which lets callers read the HTTP status with no body to parse. The
 * two fetches return parsed bodies instead.
 */
package app.remote2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.Response;
import retrofit2.http.Query;

public interface NotificationsService {
    /**
     * This is a DELETE sent with a body, on the same path that ZaldarixService uses to register the
     * token.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "v1/fcm-tokens")
    Object deleteFcmToken(@Body FcmTokenBody body, Continuation<? super Response<Unit>> continuation);

    /**
     * Retrofit leaves out any query parameter passed as null, so callers may send only some of
     * page, page_size, count and the two bracketed order[0] keys.
     */
    @GET("v1/notifications")
    Object fetchNotifications(
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("count") String count,
            @Query("order[0][column]") String order,
            @Query("order[0][dir]") String order2,
            Continuation<? super NotificationsResponse> continuation
    );

    /**
     * Uses the same path as fetchNotifications but sends only the read and count query keys, and
     * parses the reply as NotificationsCountResponse.
     */
    @GET("v1/notifications")
    Object fetchNotificationsCount(
            @Query("read") String read,
            @Query("count") String count,
            Continuation<? super NotificationsCountResponse> continuation
    );

    /**
     * The complete Authorization header value is taken as an argument on each call.
     */
    @POST("v1/logout")
    Object logout(@Header("Authorization") String authorization, Continuation<? super Response<Unit>> continuation);

    @POST("v1/notifications/mark-as-read")
    Object markNotificationsAsRead(@Body NotificationsMarkBody body, Continuation<? super Response<Unit>> continuation);
}
