/*
 * Signs a user in through two services in turn and reports the outcome to the UI. The credentials
 * go first to obritraRepository. On success, its user id, session id and user-type code go to
 * middlewareRepository. The middleware token is then saved, and the middleware modules are
 * attached to the first user before a Success event is sent. uiState only holds the loading flag,
 * while loginEventsFlow carries each Success or Error once. Every call is bracketed by an
 * idling-resource increment and decrement.
 */
package com.valritro.uanlapp.ui.auth

import androidx.lifecycle.ViewModel
import com.valritro.uanlapp.utilities.ObritraUserType
import credentials.MiddlewareAuthCredentialsRepository
import model2.UserSession
import app.ui.IdlingResourceHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.models.DeviceInformation
import app.api.CatalogRemoteSource
import app.api.Result
import app.api.SectionsRemoteSource

class LoginViewModel(
    private val obritraRepository: SectionsRemoteSource,
    private val middlewareRepository: CatalogRemoteSource,
    private val middlewareAuthCredentialsRepository: MiddlewareAuthCredentialsRepository
) : ViewModel() {

    data class LoginUIState(val isLoading: Boolean)

    /**
     * Being sealed lets collectors handle exactly Success and Error in an exhaustive when.
     */
    sealed class LoginResult {
        data class Success(val user: UserSession) : LoginResult()
        data class Error(val message: String) : LoginResult()
    }

    private val mutableUiState = MutableStateFlow(LoginUIState(isLoading = false))
    val uiState = mutableUiState.asStateFlow()

    /**
     * With no replay or buffer, an event reaches only collectors active when it is emitted, and
     * emit suspends until they receive it; a collector that starts later never sees an earlier
     * result.
     */
    private val loginEvents = MutableSharedFlow<LoginResult>()
    val loginEventsFlow = loginEvents.asSharedFlow()

    suspend fun login(
        username: String,
        password: String,
        type: ObritraUserType,
        deviceInformation: DeviceInformation
    ) {
        // Paired with the decrement in finally, so the counter is rebalanced on every exit,
        // including the early returns and any thrown exception.
        IdlingResourceHolder.increment()

        try {
            // isEmpty only rejects zero-length text, so "  " passes. This check runs before
            // isLoading is set, so returning here leaves the flag false and makes no network call.
            if (username.isEmpty() || password.isEmpty()) {
                loginEvents.emit(LoginResult.Error("Debe capturar usuario y contraseña"))
                return
            } else {
                mutableUiState.value = uiState.value.copy(isLoading = true)
            }

            val loginResult =
                obritraRepository.login(
                    username,
                    password,
                    type,
                    deviceInformation
                )
            val obritraUser = when (loginResult) {
                is Result.Success -> loginResult.value
                is Result.Failure -> {
                    // Loading is cleared before the Error is emitted, so the failure message never
                    // shows while the spinner state is still on.
                    mutableUiState.value = uiState.value.copy(isLoading = false)
                    loginEvents.emit(LoginResult.Error(message = loginResult.errorMessage))
                    return
                }
            }

            // The second stage is keyed on the first stage's result rather than the typed
            // password: it uses the returned user id, the session id and the code that getCode
            // gives for the returned user type.
            val loginIntelliJResult = middlewareRepository.login(
                username,
                obritraUser.obritraUser,
                obritraUser.sessionId,
                ObritraUserType.getCode(obritraUser.userType)
            )

            val intellijUser = when (loginIntelliJResult) {
                is Result.Success -> loginIntelliJResult.value
                is Result.Failure -> {
                    mutableUiState.value = uiState.value.copy(isLoading = false)
                    loginEvents.emit(LoginResult.Error(message = loginIntelliJResult.errorMessage))
                    return
                }
            }

            // Saved before the Success event is emitted.
            middlewareAuthCredentialsRepository.saveToken(intellijUser.token)

            // The emitted user is the OBRITRA user carrying the middleware modules.
            obritraUser.modules = intellijUser.modules
            loginEvents.emit(LoginResult.Success(user = obritraUser))

            // Since emit suspends until collectors take the event, loading stays true until the
            // Success has been delivered.
            mutableUiState.value = uiState.value.copy(isLoading = false)
        } finally {
            IdlingResourceHolder.decrement()
        }
    }
}
