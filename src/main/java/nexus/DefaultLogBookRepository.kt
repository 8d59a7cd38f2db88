/*
 * Fetches a course's log-book data from a remote API and turns each raw text reply into a typed
 * Result. Both fetch methods take the same path. The call runs inside safeApiCall. A successful
 * body is checked for error markers and parsed with Gson, either into a server-error Failure or
 * into a response object. That response is then narrowed to the list returned.
 */
package nexus

import app.api.BaseRepository
import app.api.Result
import app.remote.CourseApi
import app.welnorel.api.ScheduleApi
import academy.model.NameDate
import academy.model.UserAccount
import com.google.gson.Gson
import java.time.LocalDateTime
import nexus.dto.NexusErrorResponse
import nexus.dto.SearchLatestLogBooLastStudentAccessesByCourseIdRequest
import nexus.dto.SearchLatestLogBookLastStudentsAccessesByCourseIdResponse
import nexus.dto.SearchLogBookEventsByCourseIdRequest
import nexus.dto.SearchLogBookEventsByCourseIdResponse

class DefaultLogBookRepository(
    private val api: CourseApi,
    private val gson: Gson
) : BaseRepository(), ScheduleApi {

    override suspend fun fetchSchedules(
        courseId: Int,
        groupId: Int,
        beginDate: LocalDateTime,
        endDate: LocalDateTime
    ): Result<List<NameDate>> {

        // A Failure from safeApiCall is returned unchanged by the when below; only a Success body
        // is inspected.
        val responseResult = safeApiCall {
            api.getAccountEventsDetail(
                SearchLogBookEventsByCourseIdRequest(
                    courseId,
                    groupId,
                    beginDate,
                    endDate
                )
            )
        }

        val result = when (responseResult) {
            is Result.Success -> {
                val text = responseResult.value

                // A body carrying all error markers is an error reported by the server
                if (text.contains("ExceptionType") &&
                    text.contains("Code") &&
                    text.contains("Message")
                ) {
                    try {
                        // A server error becomes a Failure carrying the server's message, and its
                        // session-expired flag is passed on as isAuthenticationError.
                        val error = gson.fromJson(text, NexusErrorResponse::class.java)
                        Result.Failure(
                            errorMessage = error.message,
                            isAuthenticationError = error.isSessionExpired
                        )
                    } catch (e: Exception) {
                        // If the error body cannot be parsed, the trace is only printed and a
                        // Failure with default fields is returned.
                        e.printStackTrace()
                        Result.Failure()
                    }
                } else {
                    try {
                        val response = gson.fromJson(
                            text,
                            SearchLogBookEventsByCourseIdResponse::class.java
                        )

                        // The whole response object is wrapped here and narrowed to its event list
                        // in the second when.
                        Result.Success(response)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Result.Failure()
                    }
                }
            }

            is Result.Failure -> responseResult
        }

        // Only logBookEvents reaches the caller; every Failure from the steps above passes through
        // as is.
        return when (result) {
            is Result.Success -> Result.Success(result.value.logBookEvents)
            is Result.Failure -> result
        }
    }

    /**
     * Follows the same parse-and-narrow flow as fetchSchedules, with a request that takes only the
     * course id.
     */
    override suspend fun fetchRoutes(courseId: Int): Result<List<UserAccount>> {
        val responseResult = safeApiCall {
            api.getEventLastUpdate(
                SearchLatestLogBooLastStudentAccessesByCourseIdRequest(
                    courseId
                )
            )
        }

        val result = when (responseResult) {
            is Result.Success -> {
                val text = responseResult.value

                // A body carrying all error markers is an error reported by the server
                if (text.contains("ExceptionType") &&
                    text.contains("Code") &&
                    text.contains("Message")
                ) {
                    try {
                        val error = gson.fromJson(text, NexusErrorResponse::class.java)
                        Result.Failure(
                            errorMessage = error.message,
                            isAuthenticationError = error.isSessionExpired
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Result.Failure()
                    }
                } else {
                    try {
                        val response = gson.fromJson(
                            text,
                            SearchLatestLogBookLastStudentsAccessesByCourseIdResponse::class.java
                        )

                        // The parsed object is kept whole until the when below takes out
                        // latestLogBookEntries.
                        Result.Success(response)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Result.Failure()
                    }
                }
            }

            is Result.Failure -> responseResult
        }

        // Returns latestLogBookEntries as the UserAccount list; failures pass through unchanged.
        return when (result) {
            is Result.Success -> Result.Success(result.value.latestLogBookEntries)
            is Result.Failure -> result
        }
    }
}
