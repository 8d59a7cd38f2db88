package app.remote2;

import ro.z_2;
import uo.t_2;

public interface NotificationsService {
    /**
     * This is a DELETE sent with a body, on the same path that ZaldarixService uses to register the
     * token.
     */
    @uo.h_2(hasBody = true, method = "DELETE", path = "v1/fcm-tokens")
    Object deleteFcmToken(@uo.a_2 FcmTokenBody body, pk.d_2<? super z_2<lk.p_2>> continuation);

    @uo.f_2("v1/notifications")
    Object fetchNotifications(
            @t_2("page") String page,
            @t_2("page_size") String page_size,
            @t_2("count") String count,
            @t_2("order[0][column]") String order,
            @t_2("order[0][dir]") String order2,
            pk.d_2<? super NotificationsResponse> continuation
    );

    /**
     * Uses the same path as fetchNotifications. Only the query keys differ.
     */
    @uo.f_2("v1/notifications")
    Object fetchNotificationsCount(
            @t_2("read") String read,
            @t_2("count") String count,
            pk.d_2<? super NotificationsCountResponse> continuation
    );

    @uo.o_2("v1/logout")
    Object logout(@uo.i_2("Authorization") String authorization, pk.d_2<? super z_2<lk.p_2>> continuation);

    @uo.o_2("v1/notifications/mark-as-read")
    Object markNotificationsAsRead(@uo.a_2 NotificationsMarkBody body, pk.d_2<? super z_2<lk.p_2>> continuation);
}
