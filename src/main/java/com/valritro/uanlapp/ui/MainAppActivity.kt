/*
 * Hosts the app's navigation graph and binds the radio playback service while the activity exists.
 * It also writes the messaging token, and any deep link that arrives before sign-in, to encrypted
 * storage. onCreate wires the remote configuration result to a version-check handler. The
 * destination listener is attached in onResume and removed in onPause; it refreshes the token on
 * the auth screen and requests the remote configuration once after the temp fragment is shown.
 * While started, the activity is the registered request callback, and any delivered error shows a
 * message, logs out, clears tokens and returns to sign-in.
 */
package com.valritro.uanlapp.ui

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils

import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.valritro.uanlapp.R
import com.valritro.uanlapp.databinding.ActivityMainAppBinding
import com.valritro.uanlapp.services.RadioService
import com.valritro.uanlapp.ui.auth.LoginViewModel
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel
import com.valritro.uanlapp.ui.viewmodel.MiddlewareViewModel
import com.valritro.uanlapp.utilities.SharedEncryptedKeys

import app.callback.CallbackRegistry
import app.callback.RequestCallback
import credentials.MiddlewareAuthCredentialsRepository
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.MaintenanceDialog
import app.ui.dialog.NewAppVersionDialog
import app.ui.main.initObservables
import app.ui.main.logout
import app.ui.main.InjectableActivity
import app.ui.main.VersionCheckHandler
import app.ui.main.VersionWarningDialogAction
import messages.ShowMessageRunnable
import model2.UserSession
import app.remoteconfig.UserRepository
import app.ui.SecurityHelper
import app.ui.SnackbarHelper
import app.ui.UiText
import app.ui.clearAuthTokens
import app.ui.runAfterSeconds
import app.ui.setViewVisible

import java.util.Locale
import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainAppActivity : InjectableActivity(), RequestCallback {

    companion object {
        const val DEFAULT_FLAGS = 0

        // The Java handlers in app.ui.main reach the activity's private members through these.
        @JvmStatic fun binding(activity: MainAppActivity) = activity.editor
        @JvmStatic fun fcmHandler(activity: MainAppActivity) = activity.newAppVersionDialog
    }

    private val binding by lazy {
        ActivityMainAppBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var userDao: UserRepository

    @Inject
    lateinit var middlewareAuthCredentialsRepository: MiddlewareAuthCredentialsRepository

    @Inject
    lateinit var viewModelM: MiddlewareViewModel

    /**
     * Read once in onCreate from userDao; null here means no session, and only then is an incoming
     * dynamic link stored for later.
     */
    private var userSession: UserSession? = null

    private var navController: NavController? = null

    /**
     * Ensures the remote configuration request runs at most once per activity instance, however
     * often mainTempFragment is revisited.
     */
    private var hasStartedSession = false

    /**
     * Assigned only in onServiceConnected, so onDestroy must check isInitialized before using it.
     */
    lateinit var radioService: RadioService

    private var isServiceBound = false

    private var isRefreshing = false

    /** Set by the radio toggle of the side menu (MainMenuClickListener); read as isRadioPlaying. */
    @JvmField var radioPlaying = false

    val isRadioPlaying: Boolean get() = radioPlaying

    /**
     * Set when the remote configuration names another version; the side menu then shows the new
     * version warning again through applyPendingUpdate.
     */
    @JvmField var pendingUpdate = false

    fun applyPendingUpdate() {
        VersionWarningDialogAction(this).invoke()
    }

    @Inject
    lateinit var securityHelper: SecurityHelper

    /**
     * Built lazily from the application context rather than the activity; every encrypted write in
     * this class, including clearAuthTokens, goes through the single editor taken from it.
     */
    private val securityState by lazy {
        securityHelper.forContext(this.applicationContext)
    }

    private val editor by lazy {
        securityState.edit()
    }

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    val loginViewModel by viewModels<LoginViewModel>()

    private val maintenanceDialog by lazy {
        MaintenanceDialog()
    }

    private val mainActivityViewModel by viewModels<MainActivityViewModel>()

    private val newAppVersionDialog by lazy {
        NewAppVersionDialog()
    }

    private val middleware2ViewModel by viewModels<Middleware2ViewModel>()

    private val gson by lazy {
        Gson()
    }

    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // the binder gives access to the bound service instance
            val binder = service as RadioService.RadioBinder
            // The cast requires the bound service to return a RadioService.RadioBinder; any other
            // binder type throws here.
            radioService = binder.getService()
            isServiceBound = true
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            isServiceBound = false
        }
    }

    private val navListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        when (destination.id) {
            R.id.nav_auth -> {
                // The fetch is asynchronous, and an empty or null token is skipped, so a stored
                // token is never overwritten with an empty value.
                FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                    if (TextUtils.isEmpty(token).not()) {
                        editor.putString(
                            SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.FCMTOKEN),
                            token.toString()
                        )
                            .apply()
                    }
                }
                    .addOnFailureListener {
                    }
                    .addOnCanceledListener {
                    }
                    .addOnCompleteListener {
                    }
            }
            R.id.mainTempFragment -> {
                // The flag is checked inside the delayed block, so two visits within the two
                // seconds still start the request only once; the coroutine is tied to the activity
                // lifecycle.
                runAfterSeconds(2) {
                    if (!hasStartedSession) {
                        hasStartedSession = true
                        lifecycle.coroutineScope.launch {
                            viewModelM.remoteConfig()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The theme must be set before super.onCreate and the inflation of the binding so that the
        // views pick it up.
        setTheme(R.style.Theme_UANL)
        super.onCreate(bundle)
        setContentView(binding.root)
        // Throws if the container fragment is not a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.main_app_nav_host_fragment) as NavHostFragment).navController
        userSession = userDao.primarySource

        lifecycleScope.launch { initObservables() }


        viewModelM.remoteConfigResult.observe(
            this,
            VersionCheckHandler(
                this
            )
        )

        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) {
                var deepLink: Uri? = null
                if (it != null) {
                    deepLink = it.link
                }

                // With a signed-in session the link is not stored. The stored link is lowercased
                // with Locale.ROOT, so the result does not depend on the device language.
                if (userSession == null && deepLink != null) {
                    //guardamos link para procesarlo despues de iniciar sesion
                    editor.putString(
                        SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.PNDURI),
                        deepLink.toString().lowercase(Locale.ROOT)
                    ).apply()
                }
            }
            .addOnFailureListener(this) {
            }

        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (TextUtils.isEmpty(token).not()) {
                editor.putString(
                    SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.FCMTOKEN),
                    token.toString()
                ).commit()
            }
        }.addOnFailureListener {
        }.addOnCanceledListener {
        }.addOnCompleteListener {
        }
    }

    override fun onResume() {
        super.onResume()
        binding.ivRecentAppsLogo.setViewVisible(false)
        // Paired with the removal in onPause so that the listener is registered at most once while
        // resumed; destination changes while paused are not handled.
        navController?.addOnDestinationChangedListener(navListener)
    }

    override fun onStart() {
        super.onStart()
        //starting the service
        bindService(Intent(this, RadioService::class.java), serviceConnection, BIND_AUTO_CREATE)
        // While started, CallbackRegistry routes request results to deliverResponse and
        // deliverError; onStop clears it.
        CallbackRegistry.setCallback(this)
    }

    override fun onStop() {
        super.onStop()
        CallbackRegistry.removeCallback()
    }

    /**
     * Every response is turned into an error, so any delivered response also triggers the logout
     * path below.
     */
    override fun deliverResponse(response: UiText) {
        deliverError(
            message = response.asString(this)
        )
    }

    override fun onDestroy(){
        super.onDestroy()
        // stoping the radio service
        if (::radioService.isInitialized) radioService.stopPlayback()
        //Unbind services
        unbindService(serviceConnection)
        isServiceBound = false
    }


    override fun onPause() {
        super.onPause()
        navController?.removeOnDestinationChangedListener(navListener)
    }

    @Volatile
    private var deliveryBlocked = false

    /**
     * The check and set happen under one lock, so if two errors arrive together, only the first
     * shows a message and logs out. The second is dropped until the logout completes and resets
     * the flag.
     */
    override fun deliverError(message: String) {
        synchronized(this) {
            if (deliveryBlocked){
                return
            }
            deliveryBlocked = true
        }

        runOnUiThread(ShowMessageRunnable(this, message))

        // The completion handler runs once the logout job finishes or is cancelled, possibly off
        // the main thread, which is why navigation is posted with runOnUiThread. The flag is reset
        // before the tokens are cleared.
        mainActivityViewModel.logout().invokeOnCompletion {
            deliveryBlocked = false
            clearAuthTokens(
                editor,
                this
            )
            // Back to sign-in through the graph's global sign-out action.
            runOnUiThread { navController?.navigate(app.navigation.LogoutNavigation.create()) }
        }
    }
}
