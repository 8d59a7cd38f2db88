/*
 * Loads the teams of a course by sending a course-id search request through CourseApi and parsing
 * the returned text with Gson. loadItems chains two Results: a failed call passes through
 * unchanged, a successful body goes to parseTeams, and only a parsed success is reduced to its
 * teams list.
 */
package data.repository

import app.api.BaseRepository
import app.api.Result
import app.feed.FeedLoader
import app.remote.CourseApi
import academy.model.Team
import com.google.gson.Gson
import nexus.dto.NexusErrorResponse
import nexus.dto.SearchTeamsByCourseIdRequest
import nexus.dto.SearchTeamsByCourseIdResponse

/**
 * Teams data layer. Extends BaseRepository for safeApiCall wrapping.
 */
class TeamsRepository(
    private val teamsRepository: CourseApi,
    private val gson: Gson
) : BaseRepository(), FeedLoader {

    override suspend fun loadItems(courseId: Int): Result<List<Team>> =
        when (val parsed = when (val result =
            safeApiCall { teamsRepository.getTeamsByCourse(SearchTeamsByCourseIdRequest(courseId)) }) {
            is Result.Success -> parseTeams(result.value)
            is Result.Failure -> result
        }) {
            is Result.Success -> Result.Success(parsed.value.teams)
            is Result.Failure -> parsed
        }

    // The server may answer with an error object instead of the teams payload.
    private fun parseTeams(body: String): Result<SearchTeamsByCourseIdResponse> =
        if (body.contains("ExceptionType") && body.contains("Code") && body.contains("Message")) {
            // Detection is by substring, so a body holding all three words anywhere is read as an
            // error; its message and session-expiry flag become the Failure's errorMessage and
            // isAuthenticationError.
            try {
                val error = gson.fromJson(body, NexusErrorResponse::class.java)
                Result.Failure(
                    errorMessage = error.message,
                    isAuthenticationError = error.isSessionExpired
                )
            } catch (e: Exception) {
                // Parse errors in either branch are logged and yield a Failure with its default
                // fields.
                e.printStackTrace()
                Result.Failure()
            }
        } else {
            // Any body lacking even one of the three words is taken as the teams payload.
            try {
                Result.Success(
                    gson.fromJson(
                        body,
                        SearchTeamsByCourseIdResponse::class.java
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Result.Failure()
            }
        }
}
