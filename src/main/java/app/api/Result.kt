package app.api

import app.ui.UiText
import okhttp3.ResponseBody

/**
 * This is the outcome of a remote call, either Success holding a value or Failure holding error
 * details; callers branch with onSuccess and onFailure.
 *
 * The Kotlin form of Result.java, which stays out of the build: Kotlin callers need the sealed,
 * covariant class (a Failure is a Result of any type, and `when` over the two is exhaustive) and
 * its named constructor arguments; Java callers read the same public fields.
 */
sealed class Result<out T> {

    /**
     * With no arguments both flags are false, code and body are null, and the message is
     * "Error desconocido". Equality covers the five constructor fields; errorDetail is derived
     * from errorMessage and left out.
     */
    data class Failure(
        @JvmField val isNetworkError: Boolean = false,
        @JvmField val errorCode: Int? = null,
        @JvmField val errorBody: ResponseBody? = null,
        @JvmField val errorMessage: String = "Error desconocido",
        @JvmField val isAuthenticationError: Boolean = false,
    ) : Result<Nothing>() {
        // errorDetail wraps the same message for display.
        @JvmField
        val errorDetail: UiText.DynamicString = UiText.DynamicString(errorMessage)
    }

    // Two successes are equal when their values are equal, including both null.
    data class Success<out T>(@JvmField val value: T) : Result<T>()

    /**
     * The action runs only on a Failure, and this is returned either way so onFailure and
     * onSuccess can be chained.
     */
    fun onFailure(action: (Failure) -> Unit): Result<T> {
        if (this is Failure) {
            action(this)
        }
        return this
    }

    /**
     * The action runs only on a Success and receives its value, which may be null.
     */
    fun onSuccess(action: (T) -> Unit): Result<T> {
        if (this is Success) {
            action(value)
        }
        return this
    }
}
