/*
 * Reacts to a middleware logout result on the task detail screen. This is the handler
 * TaskDetailResultHandler observes on the logout LiveData. Success and failure run the same steps:
 * the preference editor goes through EditorUtils.applyEditor, the loading dialog is dismissed, a
 * session-expired snackbar appears in the activity content view, and the screen moves to the auth
 * graph if a NavController is set. Any other result type is ignored.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import app.api.Result;
import app.ui.SnackbarHelper;
import app.ui.ObritraHtmlUtils;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskDetailSessionExpiredHandler extends Lambda implements Function1 {
    public final TaskDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        boolean isSuccess = result instanceof Result.Success;
        TaskDetailFragment taskDetailFragment = this.fragment;
        // Both branches run the same steps, so a failed logout still shows the message and leaves
        // for the auth screen.
        if (isSuccess) {
            SharedPreferences.Editor editor = TaskDetailFragment.getEditor(taskDetailFragment);
            // The editor is applied before the dialog and snackbar, so preferences change even if
            // a later UI step throws.
            EditorUtils.applyEditor(taskDetailFragment, "requireContext()", editor);
            TaskDetailFragment.dismissLoadingDialog(taskDetailFragment);
            SnackbarHelper snackbarHelper = taskDetailFragment.getSnackbarHelper();
            Context context = taskDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            taskDetailFragment.getSnackbarHelper();
            snackbarHelper.showSnackbarInGroup(context, "Sesión Vencida", (ViewGroup) FragmentViews.findView(taskDetailFragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
            NavController navController = taskDetailFragment.navController;
            // With no controller, the user stays on the task detail screen after the snackbar.
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
            }
        } else if (result instanceof Result.Failure) {
            SharedPreferences.Editor editor = TaskDetailFragment.getEditor(taskDetailFragment);
            EditorUtils.applyEditor(taskDetailFragment, "requireContext()", editor);
            TaskDetailFragment.dismissLoadingDialog(taskDetailFragment);
            SnackbarHelper snackbarHelper = taskDetailFragment.getSnackbarHelper();
            Context context = taskDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            taskDetailFragment.getSnackbarHelper();
            snackbarHelper.showSnackbarInGroup(context, "Sesión Vencida", (ViewGroup) FragmentViews.findView(taskDetailFragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
            NavController navController = taskDetailFragment.navController;
            // Navigation only happens through the helper, which is given the task detail
            // destination and the action to the auth graph.
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
            }
        }
        return Unit.INSTANCE;
    }

    public TaskDetailSessionExpiredHandler(TaskDetailFragment taskDetailFragment) {
        // Arity 1 matches the single result argument of invoke.
        super(1);
        this.fragment = taskDetailFragment;
    }
}
