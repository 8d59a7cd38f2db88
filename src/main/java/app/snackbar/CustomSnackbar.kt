package app.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.components.CustomSnackbarView

// results in custom snackbars
class CustomSnackbar(
    group: ViewGroup,
    view: CustomSnackbarView
) : BaseTransientBottomBar<CustomSnackbar>(group, view, view) {

    /**
     * The same CustomSnackbarView is passed to the base class as both content and animation
     * callback; inflating with attachToRoot false uses group only for context and layout params,
     * since the bar attaches its own view when shown.
     */
    companion object {
        // creates a configured snackbar for an error message
        fun makeError(
            group: ViewGroup,
            anchor: View?,
            message: String,
            snackbarLength: Int = BaseTransientBottomBar.LENGTH_LONG
        ): CustomSnackbar {
            // inflates and configures snackbar for active error message
            val customSnackbarView = LayoutInflater.from(group.context)
                .inflate(
                    R.layout.layout_snackbar,
                    group,
                    false
                ) as CustomSnackbarView
            // loads relevant vector image based on whether notification is success or error
            customSnackbarView.root.background = group.context.getDrawable(R.drawable.snackbar_error_background)
            customSnackbarView.icon.setImageDrawable(group.context.getDrawable(R.drawable.ic_error))
            customSnackbarView.message.text = message
            return CustomSnackbar(
                group,
                customSnackbarView
            ).also {
                // Duration is applied after construction; callers get LENGTH_LONG unless they pass
                // another length.
                it.duration = snackbarLength
            }
        }

        // creates a configured snackbar for a success message
        fun makeSuccess(
            group: ViewGroup,
            anchor: View?,
            message: String,
            snackbarLength: Int = BaseTransientBottomBar.LENGTH_LONG
        ): CustomSnackbar {
            // inflates and configures snackbar for active success message
            val customSnackbarView = LayoutInflater.from(group.context)
                .inflate(
                    R.layout.layout_snackbar,
                    group,
                    false
                ) as CustomSnackbarView
            // loads relevant vector image based on whether notification is success or error
            customSnackbarView.root.background = group.context.getDrawable(R.drawable.snackbar_success_background)
            customSnackbarView.icon.setImageDrawable(group.context.getDrawable(R.drawable.ic_success))
            customSnackbarView.message.text = message

            return CustomSnackbar(
                group,
                customSnackbarView
            ).also {
                it.duration = snackbarLength
            }
        }
    }

    /**
     * Inside init, this.view is the base class's wrapper layout while bare view is the
     * constructor's CustomSnackbarView, so the wrapper is cleared and the click listener goes on
     * the custom root.
     */
    init {
        // removes snackbar view's default background image and paddings
        this.view.setBackgroundColor(ContextCompat.getColor(this.view.context, android.R.color.transparent))
        this.view.setPadding(0, 0, 0, 0)
        // forces snackbar to immediately hide when tapped on
        view.root.setOnClickListener {
            // A tap ends the bar at once, whatever duration remains.
            dismiss()
        }
    }
}
