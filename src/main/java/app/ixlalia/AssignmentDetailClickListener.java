/*
 * Handles both clicks of the assignment detail screen in one class, choosing by the type fixed at
 * construction.
 */
package app.ixlalia;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentDetailFragment;

import app.ui.ObritraHtmlUtils;

/**
 * The assignment detail's two buttons: type 0 (toolbar back) returns to the assignments list, any
 * other type (retry) hides the placeholder and loads again.
 */
public final class AssignmentDetailClickListener implements View.OnClickListener {
    public final AssignmentDetailFragment fragment;
    public final int type;

    public AssignmentDetailClickListener(AssignmentDetailFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            // Without a NavController the back click does nothing.
            NavController navController = fragment.getNavController();
            if (navController != null) {
                // The current destination id and the action to the assignments list are passed
                // together to the navigation helper.
                ObritraHtmlUtils.navigateSafely(navController, R.id.assignmentDetailFragment,
                        R.id.action_assignmentDetailFragment_to_assignmentsFragment, null);
            }
        } else {
            // Hides the placeholder and retry views that the observers reveal on failure. If the
            // reload fails again, they are shown afresh.
            ObritraHtmlUtils.setViewVisible((ConstraintLayout) fragment.binding.emailEditText, false);
            ObritraHtmlUtils.setViewVisible((TextView) fragment.binding.logoMarginStart, false);
            fragment.loadAssignments();
        }
    }
}
