package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.messaging.FirebaseMessaging
import com.valritro.uanlapp.ui.MainAppActivity
import com.valritro.uanlapp.ui.auth.LoginViewModel
import kotlinx.coroutines.launch

suspend fun MainAppActivity.initObservables() =
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        loginViewModel.loginEventsFlow.collect { result: LoginViewModel.LoginResult ->
            when (result) {
                is LoginViewModel.LoginResult.LoginResultSuccess -> FirebaseMessaging.c().f().i { token ->
                    lifecycleScope.launch { sendMiddlewareCredentials(token) }
                }.f { e: Exception? -> e?.printStackTrace() }.b {}.c { }
                else -> {
                    // Do nothing.
                }
            }
        }
    }
