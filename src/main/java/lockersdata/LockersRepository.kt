package lockersdata

import app.api.BaseRepository
import app.api.Result
import app.network.ApiService
import lockers.LockerRegistriesResponse
import lockers.LockersApi
import lockers.PickLockerBody
import lockers.SectionsResponse

/**
 * The lockers repository: each call goes to LockersApi through the middleware's error handling.
 * The registries list asks for the four statuses the locker list shows.
 */
class LockersRepository(private val lockersApi: LockersApi) : BaseRepository(), ApiService {

    override suspend fun getLockerRegistries(studentId: String): Result<LockerRegistriesResponse> =
        safeMiddlewareCall { lockersApi.getRegistries(studentId, listOf("active", "reserved", "expired", "reservation_expired")) }

    override suspend fun getLockerRegistriesForPeriod(libraryId: String, periodId: String, numLockers: Int): Result<LockerRegistriesResponse> =
        safeMiddlewareCall { lockersApi.createRegistry(libraryId, PickLockerBody(periodId, numLockers)) }

    override suspend fun getSections(libraryId: String): Result<SectionsResponse> =
        safeMiddlewareCall { lockersApi.getSections(libraryId) }

    override suspend fun changePassword(idToken: String, password: String): Result<Unit> =
        safeMiddlewareCall { lockersApi.resetRegistry(idToken, password) }
}
