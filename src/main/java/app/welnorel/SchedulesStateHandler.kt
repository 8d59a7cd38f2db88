/*
 * Handles each Result delivered for a schedule list in WelnoRelFragment2, invoked as a
 * one-argument function. Failures follow the same path as RoutesStateHandler2. A 401 shows the
 * expired-session message, then re-registers tokens, logs out or redirects to auth based on the
 * stored middleware and FCM tokens, and swaps in fresh observers on the view model's token-removal
 * and logout results. Other codes show the parsed server message or a generic one. A success sorts
 * the schedules with ScheduleComparator, caches them as JSON and rebuilds the schedule dropdown
 * from their departure times. It then enables the schedule picker when times exist, or disables it
 * and the buy button when none do.
 */
package app.welnorel

import android.widget.ArrayAdapter
import app.api.Result
import app.welnorel.response.WelnoRelSchedulesResponse
import app.ui.clearAuthTokens
import app.ui.maintemp.MiddlewareTokenRegistrar
import app.ui.navigateIfCurrentDestinationDefault
import app.ui.setEnabledWithAlpha
import com.valritro.uanlapp.R
import com.valritro.uanlapp.utilities.SharedEncryptedKeys
import transit.ErrorFromWelnoRel
import transit.RouteSchedule as Schedule
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import mainmenu.LiveDataObserver

/**
 * Lambda<Unit>(1) gives arity one; each instance keeps its own detachSessionObservers, separate
 * from the route handler's.
 */
internal class SchedulesStateHandler(private val fragment: WelnoRelFragment2) : Lambda<Unit>(1),
    Function1<Result<*>, Unit> {
    /**
     * Null until the first 401; afterwards it removes the two observers registered by the most
     * recent 401.
     */
    private var detachSessionObservers: (() -> Unit)? = null

    override fun invoke(result: Result<*>) {
        when (result) {
            is Result.Failure -> {
                // Only 401 triggers session handling; any other code reaches the error-body
                // branch.
                when (result.errorCode) {
                    401 -> {
                        fragment.snackbarHelper().showSnackbarInGroup(
                            fragment.requireContext(),
                            fragment.getString(R.string.expired_session_label),
                            fragment.requireActivity().findViewById(android.R.id.content)
                        )
                        fragment.clearSessionIfNeeded()
                        // With "" as the default, a missing key and a blank stored value are
                        // equivalent for the checks below.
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
                            // Example: tk "abc" with fcm "xyz" calls registerToken; tk "abc" with
                            // fcm "" calls logout("abc"); tk "" clears credentials and navigates,
                            // whatever fcm holds.
                            MiddlewareTokenRegistrar.registerToken(
                                fcm,
                                WelnoRelFragment2.getMiddlewareViewModel(fragment),
                                tk
                            )
                        } else if (!tk.isNullOrEmpty() && fcm.isNullOrEmpty()) {
                            WelnoRelFragment2.getMiddlewareViewModel(fragment).logout(tk)
                        } else {
                            // Credentials are cleared and graphs reset before navigating from
                            // welnoRelFragment along the auth action; navigation is skipped when
                            // navController is null.
                            clearAuthTokens(fragment.editor(), fragment.requireContext())
                            fragment.resetNavigationGraphsForAuthRedirect()
                            fragment.navController?.navigateIfCurrentDestinationDefault(
                                R.id.welnoRelFragment,
                                R.id.action_welnoRelFragment_to_nav_auth
                            )
                        }
                        // Each 401 replaces the observer pair added by the previous one; the pair
                        // is also removed with the fragment's view. SessionSchedulesCallback gets
                        // tk as read above.
                        detachSessionObservers?.invoke()
                        // The observers are attached after each 401 branch, even after the
                        // redirect to auth.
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
                        // Kept so the next 401 removes exactly these two instances before adding
                        // its own pair.
                        detachSessionObservers = {
                            middlewareViewModel.removeTokenResult.removeObserver(tokenObserver)
                            middlewareViewModel.logoutResult.removeObserver(logoutObserver)
                        }


                    }

                    else -> {
                        // If Gson returns null for the body, for example when it is empty, no
                        // message is shown.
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
                                // Any exception from reading the body, parsing it or reading
                                // error.message falls back to the generic unknown-error text.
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
                // Unchecked cast: a Success with another value type throws ClassCastException
                // here.
                val welnoRelSchedulesResponse =
                    (result.value as WelnoRelSchedulesResponse)
                // sortedWith returns a new list and is stable, so entries the comparator treats as
                // equal keep their server order; null schedules stay null.
                val schedules =
                    welnoRelSchedulesResponse.schedules?.sortedWith(
                        ScheduleComparator()
                    )
                // The sorted list is cached, so the stored order matches the dropdown; a null list
                // is stored as the text null.
                fragment.editor().putString(
                    SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.TBSCHEDULESOBJ),
                    fragment.gson().toJson(schedules)
                )
                // apply() writes asynchronously and reports no failure.
                fragment.editor().apply()

                // Holds one trimmed departure time per sorted schedule; duplicate times remain
                // separate entries.
                val workdays: MutableList<String?> = ArrayList<String?>()
                if (schedules != null) {
                    for (schedule: Schedule in schedules) {
                        workdays.add(schedule.getDepartureTime().trim().toString())
                    }
                }

                // Unlike the route handler, the adapter is replaced even when the list is empty,
                // so entries from an earlier result are dropped.
                val adapter = ArrayAdapter<String?>(
                    fragment.requireContext(),
                    R.layout.dropdown_item_tigre_bus,
                    R.id.title_ddl_item,
                    workdays.toTypedArray<String?>()
                )
                fragment.binding.autoCompleteSelectSchedule.setAdapter(adapter)

                if (!workdays.isEmpty()) {
                    // The text is cleared in both branches, so no previously chosen time stays
                    // selected after the list changes.
                    fragment.binding.autoCompleteSelectSchedule.setText(null)
                    // A non-empty list enables only the picker layout; the buy button's state is
                    // left as it was.
                    setEnabledWithAlpha(
                        fragment.binding.layoutSelectSchedule,
                        true
                    )
                } else {
                    fragment.binding.autoCompleteSelectSchedule.setText(null)
                    // An empty list disables both the picker layout and the buy button before
                    // showing the no-schedules message.
                    setEnabledWithAlpha(
                        fragment.binding.layoutSelectSchedule,
                        false
                    )
                    setEnabledWithAlpha(fragment.binding.btnBuy, false)

                    fragment.snackbarHelper().showSnackbarInGroup(
                        fragment.requireContext(),
                        "No hay horarios disponibles para la ruta seleccionada",
                        fragment.requireActivity().findViewById(android.R.id.content)
                    )
                }
            }

            else -> {}
        }
    }
}
