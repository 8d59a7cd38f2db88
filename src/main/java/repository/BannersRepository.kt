package repository

import android.content.Context
import app.api.BaseRepository
import app.api.Result
import app.remote.content.BannersResponse
import app.remote.content.ContentApi
import app.remote.content.EventsResponse

/**
 * The helpdesk content backend: the home screen's banner cards (banners.php) and the events
 * shown as popups and on the events screen (eventos.php).
 */
class BannersRepository(
    appContext: Context,
    private val dataSource: ContentApi,
) : BaseRepository() {

    suspend fun fetchBanners(): Result<BannersResponse> =
        safeApiCall {
            dataSource.fetchBanners()
        }

    suspend fun fetchPopups(): Result<EventsResponse> =
        safeApiCall {
            dataSource.fetchEvents()
        }
}
