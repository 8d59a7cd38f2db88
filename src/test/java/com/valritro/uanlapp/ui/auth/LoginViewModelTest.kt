/*
 * Robolectric tests that run LoginViewModel against a local BackendServer that answers for both
 * the records host and the middleware host. setUp wires the view model to two Retrofit clients and
 * a TokenStorage over test SharedPreferences, and tearDown stops the server. Each test signs in
 * through login and then checks the result it returns and the requests the server recorded.
 */
package com.valritro.uanlapp.ui.auth

import android.app.Application
import android.content.Context
import app.auth2.TokenStorage
import app.model.ObritraApi
import app.obritra.repository.DefaultObritraRepository
import app.remote2.ZaldarixService
import app.remoteconfig.DefaultMiddlewareRepository
import app.ui.models.DeviceInformation
import backend.BackendServer
import com.google.gson.GsonBuilder
import com.valritro.uanlapp.utilities.ObritraUserType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** The sign-in rules, against the backend replacement: empty fields, a wrong password, a user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    private lateinit var server: BackendServer
    private lateinit var viewModel: LoginViewModel
    private lateinit var tokens: TokenStorage
    private val device = DeviceInformation("model", "15", "maker model", "", 0)

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        val context: Context = RuntimeEnvironment.getApplication()
        // Each host name becomes a path under server.url(), so a single local server receives the
        // calls of both services.
        fun retrofit(base: String) = Retrofit.Builder().baseUrl(server.url() + base)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create())).build()
        // Backing TokenStorage with SharedPreferences lets the last test read the stored token
        // back.
        tokens = TokenStorage(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        viewModel = LoginViewModel(
            DefaultObritraRepository(context, retrofit("records.university.example/cgi-bin/mobile.sh/").create(ObritraApi::class.java)),
            DefaultMiddlewareRepository(context, retrofit("middleware.api.university.example/app-middleware/").create(ZaldarixService::class.java)),
            tokens
        )
    }

    @After
    fun tearDown() = server.stop()

    private fun login(user: String, password: String): LoginViewModel.LoginResult = runBlocking {
        // UNDISPATCHED starts collecting at once on this thread, so the subscription exists before
        // login runs, and an event emitted right away is not lost on a flow that does not replay.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.loginEventsFlow.first() }
        viewModel.login(user, password, ObritraUserType.STUDENT, device)
        event.await()
    }

    @Test
    fun emptyFieldsAreRejectedBeforeAnyCall() {
        assertEquals(LoginViewModel.LoginResult.Error("Debe capturar usuario y contraseña"), login("1900123", ""))
        // Validation must finish before any request reaches the server.
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun wrongPasswordShowsTheAppsMessage() {
        assertEquals(LoginViewModel.LoginResult.Error("La contraseña es incorrecta."), login("1900123", "otra"))
        // A rejected password must stop the flow before the middleware's v1/login call.
        assertTrue(server.requests.none { it.contains("v1/login") })
    }

    @Test
    fun signingInStoresTheMiddlewareTokenAndGivesTheUser() {
        val result = login("1900123", "alumno123") as LoginViewModel.LoginResult.Success
        assertEquals("1900123", result.user.id)
        assertEquals(listOf("0001", "0002"), result.user.careers.map { it.key })
        assertEquals(true, result.user.modules.lockers)
        // A successful sign-in must leave a non-empty token in storage.
        assertTrue(!tokens.token.isNullOrEmpty())
    }
}
