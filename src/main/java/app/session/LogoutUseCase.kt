/*
 * Ends the session remotely using the stored session token: it first unregisters the stored push
 * token, then calls logout, and skips both when the session token is empty.
 */
package app.session

import android.content.SharedPreferences
import app.api.AccountRemoteSource
import app.remote2.FcmTokenBody
import com.valritro.uanlapp.utilities.SharedEncryptedKeys

class LogoutUseCase(
    private val sharedPreferences: SharedPreferences,
    private val middleware2Repository: AccountRemoteSource
) {

    suspend operator fun invoke() {
        sharedPreferences.getString(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "").also { token ->
            // Send the push token update before ending the session.
            sharedPreferences.getString(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "").also { fcmToken ->
                if (token.isNullOrEmpty()) return@also
                // return@also leaves only this inner block, so with token "abc" and an empty push
                // token, removeToken is skipped but logout("abc") still runs.
                if (fcmToken.isNullOrEmpty()) return@also
                middleware2Repository.removeToken(token, FcmTokenBody(fcmToken))
            }
            if (token.isNullOrEmpty()) return@also
            middleware2Repository.logout(token)
        }
    }

}
