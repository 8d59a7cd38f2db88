/*
 * Handles each Result delivered for the route list of WelnoRelFragment2, acting as a one-argument
 * function the fragment can pass wherever a Function1 callback is expected. A 401 failure shows
 * the expired-session message and reads the stored middleware and FCM tokens. From those it
 * chooses to re-register, log out, or clear credentials and leave for the auth graph, then
 * attaches observers to the view model's token-removal and logout results. Other failures show the
 * server's error message or a generic one. A success caches the routes as JSON in the encrypted
 * preferences and fills the route dropdown with their trimmed names.
 */
package app.welnorel

import android.widget.ArrayAdapter
import app.api.Result
import app.welnorel.response.WelnoRelRoutesResponse
import app.ui.clearAuthTokens
import app.ui.maintemp.MiddlewareTokenRegistrar
import app.ui.navigateIfCurrentDestinationDefault
import com.valritro.uanlapp.R
import com.valritro.uanlapp.utilities.SharedEncryptedKeys
import transit.ErrorFromWelnoRel
import transit.Route
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import mainmenu.LiveDataObserver

/**
 * Lambda<Unit>(1) declares arity one, matching the single Result parameter of invoke.
 */
internal class RoutesStateHandler2(private val fragment: WelnoRelFragment2) : Lambda<Unit>(1),
    Function1<Result<*>, Unit> {
    /**
     * Holds a closure that removes the observer pair added on the most recent 401; it stays null
     * until the first 401, so the first safe call on it does nothing.
     */
    private var detachSessionObservers: (() -> Unit)? = null

    override fun invoke(result: Result<*>) {
        when (result) {
            is Result.Failure -> {
                // Only 401 goes through session recovery; every other code falls through to the
                // error-body path.
                when (result.errorCode) {
                    401 -> {
                        fragment.snackbarHelper().showSnackbarInGroup(
                            fragment.requireContext(),
                            fragment.getString(R.string.expired_session_label),
                            fragment.requireActivity().findViewById(android.R.id.content)
                        )
                        fragment.clearSessionIfNeeded()
                        // The empty-string default makes a missing key read as "", so the
                        // isNullOrEmpty checks below treat absent and blank tokens alike.
                        val tk: String? =
                            fragment.preferences().getString(
                                SharedEncryptedKeys.getStorageKey(
                                    SharedEncryptedKeys.TOKENMIDDLE
                                ), ""
                            )
                        val fcm: String? =
                            fragment.preferences().getString(
                                SharedEncryptedKeys.getStorageKey(
                                    SharedEncryptedKeys.FCMTOKEN
                                ), ""
                            )
                        // Re-register the session when tokens are still stored, otherwise send the user to login
                        if (!tk.isNullOrEmpty() && !fcm.isNullOrEmpty()) {
                            // Case table: tk "abc" with fcm "xyz" re-registers; tk "abc" with fcm
                            // "" calls logout("abc"); tk "" goes to the last branch whatever fcm
                            // holds.
                            MiddlewareTokenRegistrar.registerToken(
                                fcm,
                                WelnoRelFragment2.getMiddlewareViewModel(fragment),
                                tk
                            )
                        } else if (!tk.isNullOrEmpty() && fcm.isNullOrEmpty()) {
                            WelnoRelFragment2.getMiddlewareViewModel(fragment).logout(tk)
                        } else {
                            // Tokens are cleared and the navigation graphs reset before the
                            // navigation call, which is skipped entirely when navController is
                            // null.
                            clearAuthTokens(fragment.editor(), fragment.requireContext())
                            fragment.resetNavigationGraphsForAuthRedirect()
                            fragment.navController?.navigateIfCurrentDestinationDefault(
                                R.id.welnoRelFragment,
                                R.id.action_welnoRelFragment_to_nav_auth
                            )
                        }
                        // Each 401 replaces the observer pair added by the previous one; the pair
                        // is also removed with the fragment's view. SessionRoutesCallback receives
                        // tk as read above.
                        detachSessionObservers?.invoke()
                        // The observers are attached after every 401 branch, including the one
                        // that has just navigated to the auth graph.
                        val middlewareViewModel = WelnoRelFragment2.getMiddlewareViewModel(fragment)
                        val tokenObserver = LiveDataObserver(
                                TokenRelay(
                                    fragment, tk
                                )
                            )
                        val logoutObserver = LiveDataObserver(
                                AuthResultHandler(
                                    fragment
                                )
                            )
                        middlewareViewModel.removeTokenResult
                            .observe(fragment.viewLifecycleOwner, tokenObserver)
                        middlewareViewModel.logoutResult
                            .observe(fragment.viewLifecycleOwner, logoutObserver)
                        // Keeping these exact instances lets the next 401 detach them before
                        // adding new ones, so at most one pair from this handler is attached at a
                        // time.
                        detachSessionObservers = {
                            middlewareViewModel.removeTokenResult.removeObserver(tokenObserver)
                            middlewareViewModel.logoutResult.removeObserver(logoutObserver)
                        }


                    }

                    else -> {
                        // A body that Gson parses to null, such as an empty one, shows no snackbar
                        // at all; only a missing body or a thrown exception produces the generic
                        // message.
                        if (result.errorBody != null) {
                            try {
                                val errorFromWelnoRel = fragment.gson().fromJson(
                                    result.errorBody.string(),
                                    ErrorFromWelnoRel::class.java
                                )
                                if (errorFromWelnoRel != null) {
                                    fragment.snackbarHelper().showSnackbarInGroup(
                                        fragment.requireContext(),
                                        errorFromWelnoRel.error.message,
                                        fragment.requireActivity().findViewById(android.R.id.content)
                                    )
                                }
                            } catch (e: Exception) {
                                // Any exception while reading the body, parsing it or reading
                                // error.message lands here and shows the generic unknown-error
                                // text.
                                fragment.snackbarHelper().showSnackbarInGroup(
                                    fragment.requireContext(),
                                    "Error desconocido",
                                    fragment.requireActivity().findViewById(
                                        android.R.id.content
                                    )
                                )
                            }
                        } else {
                            fragment.snackbarHelper().showSnackbarInGroup(
                                fragment.requireContext(),
                                "Error desconocido",
                                fragment.requireActivity().findViewById(
                                    android.R.id.content
                                )
                            )
                        }
                    }
                }
            }

            is Result.Success<*> -> {
                // Unchecked cast: a Success carrying any other type throws ClassCastException here
                // instead of being skipped.
                val welnoRelRoutesResponse =
                    result.value as WelnoRelRoutesResponse
                val routeList = welnoRelRoutesResponse.getRoutes()

                // The cache is written before names are built, so even a null or empty list
                // overwrites the stored value; Gson writes a null list as the text null.
                fragment.editor().putString(
                    SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.TBROUTESOBJ),
                    fragment.gson().toJson(routeList)
                )
                // apply() commits the edit asynchronously and reports no failure to the caller.
                fragment.editor().apply()
                val routes: MutableList<String?> = ArrayList<String?>()
                if (routeList != null) {
                    for (routeResponse: Route in routeList) {
                        // Each route adds one entry in list order; duplicate names are kept as
                        // separate entries.
                        routes.add(routeResponse.getName().trim().toString())
                    }
                }
                // An empty result leaves whatever adapter the dropdown already had and only shows
                // the no-routes message.
                if (!routes.isEmpty()) {
                    val adapter = ArrayAdapter<String?>(
                        fragment.requireContext(),
                        R.layout.dropdown_item_tigre_bus,
                        R.id.title_ddl_item,
                        routes.toTypedArray<String?>()
                    )
                    fragment.binding.autoCompleteSelectRoute.setAdapter(adapter)
                } else {
                    fragment.snackbarHelper().showSnackbarInGroup(
                        fragment.requireContext(),
                        "No hay rutas disponibles",
                        fragment.requireActivity().findViewById(android.R.id.content)
                    )
                }
            }

            else -> {}
        }
    }
}
