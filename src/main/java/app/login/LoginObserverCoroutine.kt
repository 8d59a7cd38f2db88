/*
 * Reacts to every login result emitted by the login fragment's view model. Both outcomes first
 * close the loading dialog. An error logs a failed-login analytics event and shows a snackbar with
 * the message. On success, if the returned user id differs from the stored primary user, it
 * cancels the reminders saved in three stored lists and removes every preference key except the
 * TOKENMIDDLE one. It then saves or clears the remembered session according to the switch and
 * stores the auth token, user id and serialized user. Finally it logs the success and navigates to
 * the main screen or the study plan screen.
 */
package app.login

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.auth.LoginFragment
import com.valritro.uanlapp.ui.auth.LoginViewModel
import com.valritro.uanlapp.ui.auth.LoginViewModel.LoginResult
import com.valritro.uanlapp.utilities.SharedEncryptedKeys
import com.valritro.uanlapp.utilities.ObritraUserType
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.models.SessionInfo
import academic.ScheduleEntry
import app.ui.models.CustomNotifications
import com.valritro.uanlapp.domain.models.nexus.Tarea
import model.assignment.Assignment
import app.ui.navigateIfCurrentDestination
import kotlinx.coroutines.flow.FlowCollector

class LoginObserverCoroutine(private val fragment: LoginFragment) {


    /**
     * Suspends for as long as the flow keeps emitting, and hands every emission to one collector
     * instance.
     */
    suspend fun observe() {
        fragment.viewModel.loginEventsFlow.collect(LoginStateCollector(fragment))
    }

    /**
     * Handles results one at a time, in the order the flow emits them.
     */
    class LoginStateCollector(private val fragment: LoginFragment) :
        FlowCollector<LoginResult> {

        override suspend fun emit(loginResult: LoginResult) {

            fragment.dismissLoadingDialog()

            when (loginResult) {
                is LoginResult.Error -> {

                    val errorMsg = loginResult.message
                    // The user type for the event comes from the option selected on screen.
                    val userTypeForAnalytics = if (fragment.isStudentSelected()) ObritraUserType.STUDENT else ObritraUserType.PROFESSOR

                    fragment.getAnalyticsHelper().track(
                        "event",
                        "login",
                        null, bundleOf(
                            "success" to false,
                            "message" to errorMsg,
                            "userType" to ObritraUserType.getCode(userTypeForAnalytics)
                        )
                    )

                    val context = fragment.requireContext()
                    val rootView = fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content)!!

                    fragment.toastsHelper.showSnackbarInGroup(
                        context,
                        errorMsg,
                        rootView
                    )

                }

                is LoginResult.Success -> {
                    val users = loginResult.user

                    fragment.requireActivity()
                    fragment.dismissLoadingDialog()

                    // Leer datos previos si existen
                    val userFromStorage = fragment.userDao.getPrimarySource()
                    // A missing stored user also counts as new: with no stored user, the right
                    // side is null, which never equals the non-null id, so the cleanup below runs.
                    val isNewUser = users.id != userFromStorage?.id

                    if (isNewUser) {
                        // This single type is reused for all six fromJson calls below.
                        val type = object : TypeToken<List<Any>?>() {}.type

                        // Leer las listas guardadas en SharedPreferences
                        val gson = fragment.getGson()
                        val prefs = fragment.getPreferences()

                        // When the stored string yields null, the matching cancel block below is
                        // skipped.
                        val reminders = gson.fromJson<List<ScheduleEntry>?>(SharedEncryptedKeys.readString(SharedEncryptedKeys.SCHUOBJ, prefs, ""), type)
                        val remindersSo = gson.fromJson<List<CustomNotifications>?>(SharedEncryptedKeys.readString(SharedEncryptedKeys.SCHUSOOBJ, prefs, ""), type)

                        // Cancelar reminders anteriores
                        if (reminders != null) {
                            fragment.getSessionHelper().cancelClassFiveMinReminders(fragment.requireContext(), if (reminders.isEmpty()) listOf() else reminders)
                            fragment.getSessionHelper().cancelClassTenMinReminders(fragment.requireContext(), if (reminders.isEmpty()) listOf() else reminders)
                            fragment.getSessionHelper().cancelClassFifteenMinReminders(fragment.requireContext(), if (reminders.isEmpty()) listOf() else reminders)
                            // The custom-reminder cancel also takes the matching
                            // custom-notification list, with an empty list used when that list is
                            // null or empty.
                            fragment.getSessionHelper().cancelClassCustomReminders(fragment.requireContext(), reminders, if (!remindersSo.isNullOrEmpty()) remindersSo else listOf())
                        }

                        val remindersPlat = gson.fromJson<List<Tarea>?>(SharedEncryptedKeys.readString(SharedEncryptedKeys.NEXUSUAOBJ, prefs, ""), type)
                        val remindersPlatSo = gson.fromJson<List<CustomNotifications>?>(SharedEncryptedKeys.readString(SharedEncryptedKeys.NEXUSUASOOBJ, prefs, ""), type)

                        // Task reminders are cancelled at 30 minutes, one hour, one day and custom
                        // offsets, mirroring the class reminders above.
                        if (remindersPlat != null) {
                            fragment.getSessionHelper().cancelTaskThirtyMinReminders(fragment.requireContext(), remindersPlat)
                            fragment.getSessionHelper().cancelTaskOneHourReminders(fragment.requireContext(), remindersPlat)
                            fragment.getSessionHelper().cancelTaskOneDayReminders(fragment.requireContext(), remindersPlat)
                            fragment.getSessionHelper().cancelTaskCustomReminders(fragment.requireContext(), remindersPlat, if (!remindersPlatSo.isNullOrEmpty()) remindersPlatSo else listOf())
                        }

                        val remindersMstm = gson.fromJson<List<Assignment>?>(SharedEncryptedKeys.readString(SharedEncryptedKeys.MSTEAMSAOBJ, prefs, ""), type)
                        val remindersMstmSo = gson.fromJson<List<CustomNotifications>?>(SharedEncryptedKeys.readString(SharedEncryptedKeys.MSTEAMSASOOBJ, prefs, ""), type)

                        if (remindersMstm != null) {
                            fragment.getSessionHelper().cancelMstThirtyMinReminders(fragment.requireContext(), remindersMstm)
                            fragment.getSessionHelper().cancelMstOneHourReminders(fragment.requireContext(), remindersMstm)
                            fragment.getSessionHelper().cancelMstOneDayReminders(fragment.requireContext(), remindersMstm)
                            fragment.getSessionHelper().cancelMstCustomReminders(fragment.requireContext(), remindersMstm, if (!remindersMstmSo.isNullOrEmpty()) remindersMstmSo else listOf())
                        }

                        // Eliminar todas las keys excepto las del middle
                        val allKeys = fragment.getPreferences().all

                        // Every key except the TOKENMIDDLE one is removed, so the earlier
                        // account's lists and settings do not carry over to the new one.
                        for (key in allKeys.keys) {
                            if (key != SharedEncryptedKeys.getKey(SharedEncryptedKeys.TOKENMIDDLE)) {
                                fragment.getPreferencesEditor().remove(key)
                            }
                        }

                        fragment.getPreferencesEditor().apply()

                    }

                    // With the switch on, the session is remembered using the trimmed id and the
                    // user type chosen on screen; with it off, any saved session is cleared.
                    if (fragment.binding.switchControl.isChecked) {
                        val trimmedId = users.id.trim()
                        val userType =
                            if (fragment.isStudentSelected()) ObritraUserType.STUDENT else ObritraUserType.PROFESSOR
                        fragment.rememberUserUseCase.saveToken(
                            SessionInfo(
                                trimmedId,
                                userType
                            )
                        )


                        fragment.getPreferencesEditor().commit()
                    } else {
                        // Clear saved session
                        fragment.forgetUserUseCase.rememberMeRepository.clearSession()
                    }

                    val gsonInstance = Gson()

                    // These writes come after the cleanup above, so the new user's auth token, id
                    // and serialized user are not removed by it.
                    fragment.getPreferencesEditor()
                        .putString(SharedEncryptedKeys.getKey(SharedEncryptedKeys.AUTHTOKEN), users.sessionId)

                    fragment.getPreferencesEditor().apply()

                    fragment.getPreferencesEditor()
                        .putString(SharedEncryptedKeys.getKey(SharedEncryptedKeys.USER_ID), users.id)


                    fragment.getPreferencesEditor().apply()

                    // The whole user object is stored as Gson JSON under the USER key.
                    fragment.getPreferencesEditor().putString(SharedEncryptedKeys.getKey(SharedEncryptedKeys.USER), gsonInstance.toJson(users))


                    fragment.getPreferencesEditor().apply()



                    // Registramos el login
                    fragment.getAnalyticsHelper().track(
                        "event",
                        "login",
                        null, bundleOf(
                            "success" to true,
                            "userType" to ObritraUserType.getCode(users.userType)
                        )
                    )

                    // Navegamos a la siguiente vista

                    val enrollment = fragment.binding.formInput.text.toString()

                    // This bundle is passed only on the study plan route.
                    val bundle = bundleOf(
                        "ENROLLMENT" to enrollment
                    )


                    // Holds the key of the career stored by an earlier session, or an empty string
                    // if none is stored.
                    val oldCarreer = fragment.getPreferences()
                        .getString(SharedEncryptedKeys.getKey(SharedEncryptedKeys.KEYCD), "")

                    // Careers are checked first and dependencies only if no career matches; a null
                    // list counts as no match. Example: stored key "A" and careers with keys "B"
                    // and "A" give true.
                    var hasCarreer = users.careers?.any { it.key == oldCarreer } ?: false
                    if (!hasCarreer) {
                        hasCarreer =
                            users.dependencies?.any { it.key == oldCarreer } ?: false
                    }
                    // If there is no navController, no navigation happens.
                    fragment.navController?.let {
                        // Only a stored, non-empty key that matches one of the user's careers or
                        // dependencies goes to the main screen; anything else opens the study plan
                        // screen with the enrollment text typed in the form.
                        if (oldCarreer != null && !oldCarreer.isEmpty() && hasCarreer) {
                            it.navigateIfCurrentDestination(
                                R.id.loginFragment,
                                R.id.action_nav_auth_to_mainTempFragment
                            )
                        } else {
                            it.navigateIfCurrentDestination(
                                R.id.loginFragment,
                                R.id.action_nav_auth_to_studyPlanFragment2,
                                bundle
                            )
                        }


                    }

                }
            }
        }
    }
}
