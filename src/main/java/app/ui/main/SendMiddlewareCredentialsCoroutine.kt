package app.ui.main

import app.remote2.FcmTokenBody
import com.valritro.uanlapp.ui.MainAppActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun MainAppActivity.sendMiddlewareCredentials(fcmToken: String) {
    // Throws NullPointerException if the repository holds no token when this runs.
    viewModelM
        .addToken(
            middlewareAuthCredentialsRepository
                .token!!,
            FcmTokenBody(fcmToken)
        )
}

/**
 * The same send as a coroutine block, in the form FcmTokenHandler launches it from Java: a
 * (CoroutineScope, Continuation) function; the third constructor argument is unused.
 */
class SendMiddlewareCredentialsCoroutine(
    private val activity: MainAppActivity,
    private val fcmToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run() = activity.sendMiddlewareCredentials(fcmToken)
}
