/*
 * Handles a click on the login screen according to the execute code it was built with: 0 cancels
 * through the fragment's listener, 1 starts an interactive sign-in with the fragment's scopes, and
 * any other value signs out.
 */
package app.ixlalia

import android.app.Activity
import android.view.View
import com.valritro.uanlapp.ui.main.ixlalia.LoginIxlaLiaFragment

class LoginClickListener(private val fragment: LoginIxlaLiaFragment, private val execute: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (execute) {
            0 -> fragment.cancelListener?.onCancel()
            1 -> {
                val singleAccountApp = fragment.singleAccountApp
                // Nothing happens when the single-account client is not yet available.
                if (singleAccountApp != null) {
                    val activity = fragment.activity as Activity
                    singleAccountApp.signIn(
                        activity,
                        "",
                        fragment.scopes,
                        SignInCallback(fragment, fragment.requireActivity())
                    )
                }
            }
            else -> {
                if (fragment.singleAccountApp != null) {
                    val activity = fragment.requireActivity()
                    fragment.singleAccountApp!!.signOut(SignOutCallback(fragment, activity))
                }
            }
        }
    }
}
