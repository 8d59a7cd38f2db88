/*
 * Shows snackbars pinned to the top of a view group, in error, success, info and warning styles.
 * Each method builds a CustomSnackbar, moves it to the top and shows it at once, except the last,
 * which returns an unshown success snackbar. Moving it casts the snackbar view's layout params to
 * FrameLayout.LayoutParams, and that cast throws unless the host hands out FrameLayout params. The
 * info and warning methods inflate a shared layout, set its background, icon and message by hand
 * and give it a long duration. The others use CustomSnackbar's factory methods.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.valritro.uanlapp.R
import app.snackbar.CustomSnackbar

class SnackbarHelper : helpers.PreferencesHelper {
    /**
     * Resolves the text against the activity, then uses the string overload.
     */
    fun showSnackbar(msg: UiText, activity: Activity, group: ViewGroup? = null) {
        this.showSnackbar(msg.asString(activity), activity, group)
    }

    fun showSnackbar(msg: String, activity: Activity, group: ViewGroup? = null) {
        // Without a group, the snackbar goes on the activity's content root.
        val targetGroup = group ?: activity.findViewById<ViewGroup>(android.R.id.content)!!
        CustomSnackbar.makeError(
            targetGroup,
            null,
            msg
        ).apply {
            // Necesario para mostrar en la parte superior
            val params = view.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            view.layoutParams = params
        }.show()
    }
    /**
     * Same as the string overload of showSnackbar, but always placed on the given group.
     */
    fun showSnackbarInGroup(context: Context, msg: String, group: ViewGroup) {
        CustomSnackbar.makeError(
            group,
            null,
            msg
        ).apply {
            val params = view.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            view.layoutParams = params
        }.show()
    }
    @SuppressLint("RestrictedApi")
    fun showInfoSnackbar(context: Context, s: String, group: ViewGroup) {
        // With attachToRoot false, inflate returns the new view itself rather than the group, and
        // the group only supplies its layout params.
        val customView: com.valritro.uanlapp.ui.components.CustomSnackbarView =
            LayoutInflater.from(group.context)
                .inflate(
                    R.layout.layout_snackbar,
                    group,
                    false
                ) as com.valritro.uanlapp.ui.components.CustomSnackbarView

        // The drawables are loaded through the group's context, so its theme applies to them.
        customView.root.background =
            group.context.getDrawable(R.drawable.snackbar_info_background)
        customView.icon.setImageDrawable(group.context.getDrawable(R.drawable.ic_info))

        customView.message.text = s
        CustomSnackbar(
            group,
            customView
        ).apply {
            // Only the custom-view snackbars get a long duration here; the factory-made ones keep
            // whatever the factory sets.
            this.duration = BaseTransientBottomBar.LENGTH_LONG
            val params = view.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            view.layoutParams = params
        }.show()
    }
    /**
     * Same top placement as the error snackbar, in the success style.
     */
    fun showDefaultSnackbar(context: Context, s: String, group: ViewGroup) {
        CustomSnackbar.makeSuccess(
            group,
            null,
            s
        ).apply {
            val params = view.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            view.layoutParams = params
        }.show()
    }
    @SuppressLint("RestrictedApi")
    fun showWarningSnackbar(context: Context, s: String, group: ViewGroup) {
        // Same steps as the info snackbar, with the warning background and icon.
        val customView: com.valritro.uanlapp.ui.components.CustomSnackbarView =
            LayoutInflater.from(group.context)
                .inflate(
                    R.layout.layout_snackbar,
                    group,
                    false
                ) as com.valritro.uanlapp.ui.components.CustomSnackbarView

        customView.root.background =
            group.context.getDrawable(R.drawable.snackbar_warning_background)
        customView.icon.setImageDrawable(group.context.getDrawable(R.drawable.ic_warning))

        customView.message.text = s
        CustomSnackbar(
            group,
            customView
        ).apply {
            this.duration = BaseTransientBottomBar.LENGTH_LONG
            val params = view.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            view.layoutParams = params
        }.show()
    }

    /**
     * A success snackbar over the activity's content, returned unshown so that the caller can
     * place it before calling show().
     */
    fun showCustomSnackbarSuccessMaker(message: String, activity: Activity): CustomSnackbar =
        CustomSnackbar.makeSuccess(activity.findViewById(android.R.id.content), null, message)
}
