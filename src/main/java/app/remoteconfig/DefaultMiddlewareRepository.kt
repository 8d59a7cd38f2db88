/*
 * Provides catalog-side calls by forwarding them to the injected ZaldarixService. FCM token
 * registration and remote config fetches run inside safeApiCall, while login runs inside
 * safeMiddlewareCall, and each returns a Result. The class holds no state of its own beyond the
 * service.
 */
package app.remoteconfig

import android.content.Context
import app.api.BaseRepository
import app.api.CatalogRemoteSource
import app.api.Result
import model2.RemoteConfigs
import app.remote2.FcmTokenBody
import app.remote2.LoginBody
import app.remote2.LoginResponse
import app.remote2.ZaldarixService

class DefaultMiddlewareRepository(
    appContext: Context,
    private val dataSource: ZaldarixService,
) : BaseRepository(),
    CatalogRemoteSource {

    override suspend fun addToken(
        token: String,
        body: FcmTokenBody,
    ): Result<Any> =
        safeApiCall {
            dataSource.registerFcmToken(body)
        }

    override suspend fun remoteConfig(): Result<RemoteConfigs> =
        safeApiCall {
            dataSource.fetchRemoteConfig()
        }

    /**
     * Login is the only call in this class wrapped by safeMiddlewareCall. The arguments fill
     * LoginBody by position, so swapping two parameters sends the values to the wrong fields
     * without any error.
     */
    override suspend fun login(
        username: String,
        id: String,
        sessionId: String,
        role: String,
    ): Result<LoginResponse> =
        safeMiddlewareCall {
            // The four values go to the body's user_id, obritra_user_id, obritra_session and
            // obritra_user_type fields, in that order.
            dataSource.login(
                LoginBody(
                    username,
                    id,
                    sessionId,
                    role,
                ),
            )
        }
}
