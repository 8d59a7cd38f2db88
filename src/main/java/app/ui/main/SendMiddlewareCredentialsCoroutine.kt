package app.ui.main

import app.remote2.FcmTokenBody
import com.valritro.uanlapp.ui.MainAppActivity

suspend fun MainAppActivity.sendMiddlewareCredentials(fcmToken: String) {
    // Throws NullPointerException if the repository holds no token when this runs.
    viewModelM
        .addToken(
            middlewareAuthCredentialsRepository
                .token!!,
            FcmTokenBody(fcmToken)
        )
}
