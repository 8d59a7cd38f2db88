/*
 * Ends the session for a TaskDetailFragment once a Result arrives. Both Success and Failure pass
 * the fragment's preferences editor to EditorUtils.applyEditor, dismiss the loading dialog, show a
 * "Sesión Vencida" snackbar in the activity's content view, and take the action from the task
 * detail destination to the auth graph. The payload is never read, so the two branches behave the
 * same, and other Result subtypes are ignored.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;

import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

/**
 * An arity-one Function1, per super(1), whose invoke always returns Unit.INSTANCE.
 */
public final class TaskDetailSessionHandler extends Lambda implements Function1 {
    public final TaskDetailFragment taskDetailFragment;

    public TaskDetailSessionHandler(TaskDetailFragment taskDetailFragment) {
        super(1);
        this.taskDetailFragment = taskDetailFragment;
    }

    @Override // xk.Function1
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            SharedPreferences.Editor edit = TaskDetailFragment.getEditor(this.taskDetailFragment);
            // The editor step runs before the dialog is dismissed and the snackbar is shown, so
            // the user is told of the expiry only after it has been handled.
            EditorUtils.applyEditor(this.taskDetailFragment, "requireContext()", edit);
            TaskDetailFragment.dismissLoadingDialog(this.taskDetailFragment);
            SnackbarHelper snackbarHelper = this.taskDetailFragment.getSnackbarHelper();
            Context requireContext = this.taskDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            this.taskDetailFragment.getSnackbarHelper();
            // The snackbar is attached to the activity's android.R.id.content view, looked up
            // through FragmentViews.findView.
            snackbarHelper.showSnackbarInGroup(requireContext, "Sesión Vencida", (ViewGroup) FragmentViews.findView(this.taskDetailFragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
            NavController navController = this.taskDetailFragment.navController;
            // Without a NavController the user stays on this screen, although the editor step and
            // the snackbar have already run.
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
            }
        } else if (result instanceof Result.Failure) {
            // A failed request is handled exactly like a successful one.
            SharedPreferences.Editor edit2 = TaskDetailFragment.getEditor(this.taskDetailFragment);
            EditorUtils.applyEditor(this.taskDetailFragment, "requireContext()", edit2);
            TaskDetailFragment.dismissLoadingDialog(this.taskDetailFragment);
            SnackbarHelper snackbarHelper2 = this.taskDetailFragment.getSnackbarHelper();
            Context requireContext2 = this.taskDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            this.taskDetailFragment.getSnackbarHelper();
            snackbarHelper2.showSnackbarInGroup(requireContext2, "Sesión Vencida", (ViewGroup) FragmentViews.findView(this.taskDetailFragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
            NavController navController2 = this.taskDetailFragment.navController;
            if (navController2 != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController2, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
            }
        }
        return Unit.INSTANCE;
    }
}
