/*
 * Click handler whose behavior is chosen by the int given at construction: type 0 hides the
 * placeholder and retries loading, and any other value navigates back through the fragment's nav
 * controller.
 */
package ui.notifications;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valritro.uanlapp.ui.main.notifications.NotificationsFragment;

import app.ui.ObritraHtmlUtils;

public final class NotificationsClickListener implements View.OnClickListener {
    public final int type;
    public final NotificationsFragment fragment;
    public NotificationsClickListener(@NonNull final NotificationsFragment notificationsFragment,
                                      final int v) {
        // Fixed for the listener's lifetime; only 0 selects the retry branch.
        this.type = v;
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onClick(final View view) {
        final NotificationsFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // Retry: hide the placeholder and load the next page again
                final ConstraintLayout placeholder = fragment.binding.placeholder;
                ObritraHtmlUtils.setVisible(placeholder, false);
                fragment.getViewModel().loadNextPage();
                return;
            default:
                // Every non-zero type, including negative values, pops the fragment's back stack.
                fragment.navController.popBackStack();
        }
    }
}
