/*
 * Loads the access history list from the service by sending the stored session token in a search
 * request. A null token still produces a request, and the call runs inside safeZaldarixApiCall to
 * yield a Result.
 */
package prefs

import app.api.BaseRepository
import app.api.Result
import app.remote2.ZaldarixService
import app.zaldarix.model.HistoryAccess
import data.source.NotificationsDataSource
import data.source.SessionStore
import zaldarix.api.GenericSearchRequest

class DefaultZaldarixAccessHistoryRepository(
    private val dataSource: ZaldarixService,
    private val zaldarixAuthTokenRepository: SessionStore,
) : BaseRepository(), NotificationsDataSource {
    override suspend fun fetchItems(): Result<List<HistoryAccess>> = safeZaldarixApiCall {
        dataSource.fetchAccessHistory(GenericSearchRequest(zaldarixAuthTokenRepository.token ?: ""))
    }
}
