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

    override suspend fun login(
        userId: String,
        password: String,
        obritraSession: String,
        deviceId: String?,
    ): Result<LoginResponse> =
        safeMiddlewareCall {
            // obritraSession is sent under obritraSessionId. A null deviceId is passed through
            // unchanged rather than given a default.
            dataSource.login(
                body =
                LoginBody(
                    userId = userId,
                    password = password,
                    obritraSessionId = obritraSession,
                    deviceId = deviceId,
                ),
            )
        }
}
