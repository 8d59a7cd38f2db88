package app.api

import app.remote2.ErrorResponse
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import zaldarix.api.MessageResponse
import java.io.IOException

/**
 * Base of the repositories: each remote call runs inside one of the safe*Call wrappers, which turn
 * its value into a Result.Success and anything it throws into a Result.Failure. HTTP 401 marks the
 * failure as an authentication error, an IOException as a network error; the error body is kept
 * so callers can read the server's own error object.
 */
abstract class BaseRepository {

    /** Plain call: the failure keeps the status code and the unread error body. */
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): Result<T> =
        safeCall(apiCall) { null }

    /** Middleware call: the message comes from the middleware's {"error":{"message":...}} body. */
    suspend fun <T> safeMiddlewareCall(apiCall: suspend () -> T): Result<T> =
        safeCall(apiCall) { body -> gson.fromJson(body, ErrorResponse::class.java)?.error?.message }

    /** Zaldarix call: the message comes from the {"message":...} body. */
    suspend fun <T> safeZaldarixApiCall(apiCall: suspend () -> T): Result<T> =
        safeCall(apiCall) { body -> gson.fromJson(body, MessageResponse::class.java)?.message }

    private suspend fun <T> safeCall(
        apiCall: suspend () -> T,
        readMessage: (String) -> String?,
    ): Result<T> = withContext(Dispatchers.IO) {
        try {
            Result.Success(apiCall())
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            val code = e.code()
            var body: ResponseBody? = e.response()?.errorBody()
            var message: String? = null
            if (body != null) {
                // The body is read once for the message and handed on as a fresh copy.
                val contentType = body.contentType()
                val text = body.string()
                body = text.toResponseBody(contentType)
                message = try {
                    readMessage(text)
                } catch (ignored: Exception) {
                    null
                }
            }
            Result.Failure(
                isNetworkError = false,
                errorCode = code,
                errorBody = body,
                errorMessage = if (message.isNullOrBlank()) "Error desconocido" else message,
                isAuthenticationError = code == 401,
            )
        } catch (e: IOException) {
            Result.Failure(isNetworkError = true)
        } catch (e: Throwable) {
            Result.Failure()
        }
    }

    private companion object {
        val gson = Gson()
    }
}
