/*
 * Serves the LockerRemoteSource calls by forwarding each one, with its arguments in the same
 * order, to the matching TeamsApi method inside safeApiCall, so every caller gets a Result instead
 * of a raw response. No state is kept besides the TeamsApi reference.
 */
package data.repository

import android.content.Context
import app.api.BaseRepository
import app.api.LockerRemoteSource
import app.api.Result
import app.teams.AssignmentDetailResponse
import app.teams.AssignmentsResponse
import app.teams.ClassResponse
import app.teams.TeamsApi
import okhttp3.ResponseBody

class IxlaLiaRepository(
    appContext: Context,
    dataSource: TeamsApi
) : BaseRepository(), LockerRemoteSource {

    private val dataSource: TeamsApi = dataSource

    /**
     * Photo bytes come back as an OkHttp ResponseBody, which the caller reads and must close.
     */
    override suspend fun userPhoto(userId: String): Result<ResponseBody> {
        return safeApiCall { dataSource.getMyPhoto(userId) }
    }

    override suspend fun assignments(teamId: String): Result<AssignmentsResponse> {
        return safeApiCall { dataSource.getAssignments(teamId) }
    }

    override suspend fun assignmentDetail(
        courseId: String,
        teamId: String,
        assignmentId: String
    ): Result<AssignmentDetailResponse> {
        return safeApiCall { dataSource.getAssignment(courseId, teamId, assignmentId) }
    }

    override suspend fun classDetail(teamId: String, classId: String): Result<ClassResponse> {
        return safeApiCall { dataSource.fetchClass(teamId, classId) }
    }

    /**
     * This has the same raw-body contract as userPhoto.
     */
    override suspend fun teamPhoto(teamId: String, userId: String): Result<ResponseBody> {
        return safeApiCall { dataSource.getTeamPhoto(teamId, userId) }
    }
}
