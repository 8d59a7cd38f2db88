package nexus

import academy.model.CourseGroup
import app.api.BaseRepository
import app.api.Result
import app.remote.CourseApi
import app.welnorel.api.GroupApi
import com.google.gson.Gson
import nexus.dto.NexusErrorResponse
import nexus.dto.SearchGroupsByCourseIdRequest
import nexus.dto.SearchGroupsByCourseIdResponse

/**
 * The learning unit's groups, read like TeamsRepository reads its teams: the platform answers
 * with a string that is either the groups payload or its error object (told apart by the
 * ExceptionType, Code and Message keys); an error keeps its message and session-expired flag.
 */
class CommitmentsRepository(
    private val nexusDataSource: CourseApi,
    private val gson: Gson
) : BaseRepository(), GroupApi {

    override suspend fun fetchGroups(unitId: Int): Result<List<CourseGroup>> =
        when (val result = safeApiCall { nexusDataSource.getCourseGroups(SearchGroupsByCourseIdRequest(unitId)) }) {
            is Result.Failure -> result
            is Result.Success -> parseGroups(result.value)
        }

    private fun parseGroups(body: String): Result<List<CourseGroup>> =
        try {
            if (body.contains("ExceptionType") && body.contains("Code") && body.contains("Message")) {
                val error = gson.fromJson(body, NexusErrorResponse::class.java)
                Result.Failure(errorMessage = error.message, isAuthenticationError = error.isSessionExpired)
            } else {
                Result.Success(gson.fromJson(body, SearchGroupsByCourseIdResponse::class.java).groups)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Failure()
        }
}
