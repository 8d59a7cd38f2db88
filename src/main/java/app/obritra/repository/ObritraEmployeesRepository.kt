package app.obritra.repository

import academic.StaffProfile
import app.api.Result

/**
 * The employee badge ("gafet") of the signed-in employee. Implemented by
 * DefaultObritraEmployeesRepository.
 */
interface ObritraEmployeesRepository {
    suspend fun getStaffProfile(employeeId: String, sessionId: String): Result<StaffProfile>
}
