package nexusdata

import app.api.BaseRepository
import app.api.Result
import app.remote.CourseApi
import com.google.gson.Gson
import nexus.dto.NexusAcceptCommitmentRequest
import nexus.dto.NexusErrorResponse

/**
 * Accepts a learning unit's commitments on the platform. The answer is a string: an error object
 * (ExceptionType, Code and Message keys) becomes a Failure with its message and session-expired
 * flag; anything else means the commitment was accepted.
 */
class NexusAccountRepository(
    private val nexusDataSource: CourseApi,
    private val gson: Gson
) : BaseRepository() {

    suspend fun acceptCommitment(commitmentId: Int): Result<Unit> =
        when (val result = safeApiCall { nexusDataSource.acceptCommitment(NexusAcceptCommitmentRequest(commitmentId, true)) }) {
            is Result.Failure -> result
            is Result.Success -> {
                val body = result.value
                if (body.contains("ExceptionType") && body.contains("Code") && body.contains("Message")) {
                    try {
                        val error = gson.fromJson(body, NexusErrorResponse::class.java)
                        Result.Failure(errorMessage = error.message, isAuthenticationError = error.isSessionExpired)
                    } catch (e: Exception) {
                        Result.Failure()
                    }
                } else {
                    Result.Success(Unit)
                }
            }
        }
}
