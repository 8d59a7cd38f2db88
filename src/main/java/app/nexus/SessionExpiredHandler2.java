/*
 * Callback run with a Result for a task detail screen, and it reacts the same way whether the call
 * succeeded or failed. Each branch applies the fragment's SharedPreferences editor, dismisses the
 * loading dialog and shows a "Sesión Vencida" snackbar. It then sends the user to the auth graph.
 * Any other Result kind is ignored, and Unit is returned.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredHandler2 extends Lambda implements Function1 {
    public final TaskDetailFragment fragment;

    public SessionExpiredHandler2(TaskDetailFragment taskDetailFragment) {
        super(1);
        this.fragment = taskDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        // Success and Failure lead to the same steps, so the outcome of the call never keeps the
        // user on this screen.
        if (result instanceof Result.Success) {
            SharedPreferences.Editor editor = TaskDetailFragment.getEditor(this.fragment);
            // The editor is applied before the dialog closes and navigation starts, so its stored
            // changes are in place when the auth screen opens.
            EditorUtils.applyEditor(this.fragment, "requireContext()", editor);
            TaskDetailFragment.dismissLoadingDialog(this.fragment);
            SnackbarHelper toastsHelper = this.fragment.getSnackbarHelper();
            Context requireContext = this.fragment.requireContext();
            this.fragment.getSnackbarHelper();
            toastsHelper.showSnackbarInGroup(requireContext, "Sesión Vencida",
                    (ViewGroup) FragmentViews.findView(this.fragment, 16908290, "requireActivity().findVi…yId(android.R.id.content)"));
            NavController navController = this.fragment.navController;
            // navController may be null, and then the snackbar still appears but no navigation
            // happens.
            if (navController != null) {
                // Navigation only happens while taskDetailFragment2 is the current destination,
                // which keeps a late callback from moving away from a different screen.
                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
            }
        } else if (result instanceof Result.Failure) {
            SharedPreferences.Editor editor2 = TaskDetailFragment.getEditor(this.fragment);
            EditorUtils.applyEditor(this.fragment, "requireContext()", editor2);
            TaskDetailFragment.dismissLoadingDialog(this.fragment);
            SnackbarHelper toastsHelper2 = this.fragment.getSnackbarHelper();
            Context requireContext2 = this.fragment.requireContext();
            this.fragment.getSnackbarHelper();
            toastsHelper2.showSnackbarInGroup(requireContext2, "Sesión Vencida",
                    (ViewGroup) FragmentViews.findView(this.fragment, 16908290, "requireActivity().findVi…yId(android.R.id.content)"));
            NavController navController2 = this.fragment.navController;
            if (navController2 != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController2, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
            }
        }
        return Unit.INSTANCE;
    }
}
