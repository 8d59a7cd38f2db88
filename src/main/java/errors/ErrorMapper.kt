package errors

import app.api.Result
import app.ui.UiText
import com.valritro.uanlapp.R

/**
 * The message a screen shows for a failed call: an expired session gives the app's own message,
 * any other failure the message it carries.
 */
object ErrorMapper {
    @JvmStatic
    fun toUiText(failure: Result.Failure): UiText =
        if (failure.isAuthenticationError) UiText.ResourceString(R.string.expired_session_label) else failure.errorDetail

    @JvmStatic
    fun fromFailure(failure: Result.Failure): UiText = toUiText(failure)
}

fun Result.Failure.toUiText(): UiText = ErrorMapper.toUiText(this)
