/*
 * Serves account and notification endpoints by forwarding each call to the injected
 * NotificationsService inside safeApiCall, which wraps the outcome in a Result. Nullable paging
 * and filter arguments fall back to fixed string defaults. The class keeps no state beyond the
 * service, so calls need no set order.
 */
package app.remoteconfig

import android.content.Context
import app.api.AccountRemoteSource
import app.api.BaseRepository
import app.api.Result
import app.remote2.FcmTokenBody
import app.remote2.NotificationsCountResponse
import app.remote2.NotificationsMarkBody
import app.remote2.NotificationsResponse
import app.remote2.NotificationsService
import retrofit2.Response

class DefaultMiddleware2Repository(
    appContext: Context,
    private val dataSource: NotificationsService,
) : BaseRepository(),
    AccountRemoteSource {

    override suspend fun removeToken(
        token: String,
        body: FcmTokenBody,
    ): Result<Response<Unit>> =
        safeApiCall {
            dataSource.deleteFcmToken(
                body,
            )
        }

    override suspend fun notifications(
        page: String?,
        perPage: String?,
    ): Result<NotificationsResponse> =
        safeApiCall {
            // A null page becomes "1" and a null perPage becomes "10", so notifications(null,
            // "25") requests page "1" with 25 entries.
            dataSource.fetchNotifications(
                page ?: "1",
                perPage ?: "10",
                "false",
                "created_at",
                "desc",
            )
        }

    override suspend fun logout(token: String): Result<Response<Unit>> =
        safeApiCall {
            // The token gets a "Bearer " prefix here, so callers pass it without one.
            dataSource.logout(
                "Bearer ${token}",
            )
        }

    override suspend fun notificationsMark(
        body: NotificationsMarkBody,
    ): Result<Response<Unit>> =
        safeApiCall {
            dataSource.markNotificationsAsRead(body)
        }

    override suspend fun notificationsCount(
        unread: String?,
        all: String?,
    ): Result<NotificationsCountResponse> =
        safeApiCall {
            dataSource.fetchNotificationsCount(
                unread ?: "false",
                all ?: "true",
            )
        }
}
