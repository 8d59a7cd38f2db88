/*
 * Supplies the Zaldarix support URL as the token of TokenRepository, turning the remote service's
 * reply into a Result.
 */
package app.remoteconfig

import app.api.BaseRepository
import app.api.Result
import app.remote2.ZaldarixService
import zaldarix.repository.TokenRepository

class DefaultZaldarixRemoteConfigRepository(
    private val dataSource: ZaldarixService
): BaseRepository(), TokenRepository {
    override suspend fun fetchToken(): Result<String> =
        safeMiddlewareCall {
            // The block's string result reaches the caller through safeMiddlewareCall, wrapped as
            // a Result<String>.
            val response = dataSource.fetchSupportUrl()
            response.zaldarixSupportUrl
        }
}
