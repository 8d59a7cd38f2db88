/*
 * Reacts to the logout Result that TaskDetailConfirmHandler observes, and ends the session on the
 * device. Whether the call succeeded or failed, it passes the fragment's preference editor to
 * EditorUtils and dismisses the loading dialog. It then shows a "Sesión Vencida" snackbar over the
 * activity's content view. When a NavController is set, it moves from the task detail destination
 * to the auth graph. Any other Result subtype does nothing.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class SessionExpiredHandler3 extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final TaskDetailFragment fragment;

    public SessionExpiredHandler3(TaskDetailFragment taskDetailFragment) {
        super(1);
        this.fragment = taskDetailFragment;
    }

    @Override
    public Unit invoke(Result<? extends String> result) {
        handle(result);
        return Unit.INSTANCE;
    }

    public final void handle(Result<? extends String> result) {
        NavController navController;
        if (result instanceof Result.Success) {
            SharedPreferences.Editor editor = TaskDetailFragment.getEditor(this.fragment);
            EditorUtils.applyEditor(this.fragment, "requireContext()", editor);
            TaskDetailFragment.dismissLoadingDialog(this.fragment);
            SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
            Context requireContext = this.fragment.requireContext();
            this.fragment.getSnackbarHelper();
            // The snackbar's parent is the activity-level content view looked up through
            // FragmentViews, not a view inside the fragment's layout.
            snackbarHelper.showSnackbarInGroup(requireContext, "Sesi\u00f3n Vencida",
                    (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
                    "requireActivity().findVi…yId(android.R.id.content)"));
            navController = this.fragment.navController;
            // With no NavController set, the snackbar still shows but the screen does not
            // navigate.
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
            }
        } else if (result instanceof Result.Failure) {
            SharedPreferences.Editor editor2 = TaskDetailFragment.getEditor(this.fragment);
            EditorUtils.applyEditor(this.fragment, "requireContext()", editor2);
            TaskDetailFragment.dismissLoadingDialog(this.fragment);
            SnackbarHelper snackbarHelper2 = this.fragment.getSnackbarHelper();
            Context requireContext2 = this.fragment.requireContext();
            this.fragment.getSnackbarHelper();
            snackbarHelper2.showSnackbarInGroup(requireContext2, "Sesi\u00f3n Vencida",
                    (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
                    "requireActivity().findVi…yId(android.R.id.content)"));
            navController = this.fragment.navController;
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
            }
        }
    }
}
