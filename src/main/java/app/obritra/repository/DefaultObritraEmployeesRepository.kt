/*
 * Turns a session-keyed remote fetch, guarded by safeApiCall, into the staff profile held in the
 * response's gafet field, and returns a failed call as the same Failure.
 */
package app.obritra.repository

import academic.StaffProfile
import app.api.BaseRepository
import app.api.Result
import app.model.ObritraApi
import app.remote2.ZaldarixService

class DefaultObritraEmployeesRepository(
    private val obritraDataSource: ObritraApi,
    private val dataSource: ZaldarixService
): BaseRepository(),
    ObritraEmployeesRepository {

    override suspend fun getStaffProfile(employeeId: String, sessionId: String): Result<StaffProfile> =
        when (val result = safeApiCall { dataSource.fetchSoldeRio(sessionId) }) {
            is Result.Success -> Result.Success(result.value.gafet)
            is Result.Failure -> result
        }
}
