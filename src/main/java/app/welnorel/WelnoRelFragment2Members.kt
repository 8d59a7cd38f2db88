package app.welnorel

import android.content.SharedPreferences
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.navigation.NavController
import app.ui.SnackbarHelper
import app.ui.binding.LoginBinding
import app.ui.navigateIfCurrentDestination
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

// The names that RoutesStateHandler2 and SchedulesStateHandler use for WelnoRelFragment2's members
// and for the views of its purchase form (LoginBinding, variant 2).

internal fun WelnoRelFragment2.snackbarHelper(): SnackbarHelper = getToastsHelper()

internal fun WelnoRelFragment2.preferences(): SharedPreferences = getPreferences()

internal fun WelnoRelFragment2.editor(): SharedPreferences.Editor = WelnoRelFragment2.getEditor(this)

internal fun WelnoRelFragment2.gson(): Gson = getGson()

/** After an expired session: the loading dialog shows while the session is renewed or ended. */
internal fun WelnoRelFragment2.clearSessionIfNeeded() = WelnoRelFragment2.showLoadingDialog(this)

/** Before the redirect to the sign-in graph: the loading dialog goes. */
internal fun WelnoRelFragment2.resetNavigationGraphsForAuthRedirect() = WelnoRelFragment2.dismissLoadingDialog(this)

/** The route dropdown. */
internal val LoginBinding.autoCompleteSelectRoute: AutoCompleteTextView
    get() = studentInput as AutoCompleteTextView

/** The schedule dropdown. */
internal val LoginBinding.autoCompleteSelectSchedule: AutoCompleteTextView
    get() = teacherInput as AutoCompleteTextView

internal val LoginBinding.layoutSelectSchedule: TextInputLayout
    get() = passwordInput as TextInputLayout

internal val LoginBinding.btnBuy: TextView
    get() = titleText

internal fun NavController.navigateIfCurrentDestinationDefault(ifId: Int, thenId: Int) =
    navigateIfCurrentDestination(ifId, thenId)
