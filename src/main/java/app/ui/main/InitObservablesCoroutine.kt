/*
 * While the activity is at least started, collects login results from the login view model. On a
 * success it asks Firebase messaging for the device token and, when the token arrives, launches
 * sendMiddlewareCredentials with it in the activity's lifecycle scope. Any other result sends
 * nothing, and a token failure only prints its stack trace.
 */
package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.messaging.FirebaseMessaging
import com.valritro.uanlapp.ui.MainAppActivity
import com.valritro.uanlapp.ui.auth.LoginViewModel
import kotlinx.coroutines.launch

/**
 * The collection restarts each time the activity reaches STARTED and is cancelled whenever it
 * drops below that state.
 */
suspend fun MainAppActivity.initObservables() =
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        loginViewModel.loginEventsFlow.collect { result: LoginViewModel.LoginResult ->
            when (result) {
                is LoginViewModel.LoginResult.Success -> FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                    lifecycleScope.launch { sendMiddlewareCredentials(token) }
                }.addOnFailureListener { e: Exception? -> e?.printStackTrace() }.addOnCanceledListener {}.addOnCompleteListener { }
                else -> {
                    // Do nothing.
                }
            }
        }
    }
