/*
 * Callback for a TaskDetailFragment request result that, on either a success or a failure result,
 * applies the fragment's preferences editor, hides the loading dialog, shows a "Sesión Vencida"
 * snackbar over the activity content and navigates to the authentication graph. Any other result
 * type leaves the screen unchanged, and the callback always returns Unit.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredHandler extends Lambda implements Function1 {
    public final TaskDetailFragment fragment;

    public SessionExpiredHandler(TaskDetailFragment taskDetailFragment) {
        // The arity of 1 matches the single result argument that invoke receives.
        super(1);
        this.fragment = taskDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        Result result = (Result) o;
        NavController navController;
        // Success and failure run the same steps, so a finished request of either kind ends the
        // screen the same way.
        if (result instanceof Result.Success) {
            SharedPreferences.Editor editor = TaskDetailFragment.getEditor(this.fragment);
            // The editor from the fragment is applied before the snackbar and navigation, so its
            // changes are stored before the screen is left.
            EditorUtils.applyEditor(this.fragment, "requireContext()", editor);
            // The loading dialog is dismissed before navigating so it is not left showing over the
            // next screen.
            TaskDetailFragment.dismissLoadingDialog(this.fragment);
            SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            this.fragment.getSnackbarHelper();
            // The snackbar is placed in the activity's content view rather than the fragment's own
            // view, so it stays visible while the navigation below runs.
            snackbarHelper.showSnackbarInGroup(requireContext, "Sesión Vencida",
                    (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
                    "requireActivity().findVi…yId(android.R.id.content)"));
            navController = this.fragment.navController;
            // Navigation is skipped when no nav controller is set; the helper is given the
            // task-detail screen's id as the expected current destination.
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
            }
        } else if (result instanceof Result.Failure) {
            SharedPreferences.Editor editor = TaskDetailFragment.getEditor(this.fragment);
            EditorUtils.applyEditor(this.fragment, "requireContext()", editor);
            TaskDetailFragment.dismissLoadingDialog(this.fragment);
            SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            this.fragment.getSnackbarHelper();
            snackbarHelper.showSnackbarInGroup(requireContext, "Sesión Vencida",
                    (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
                    "requireActivity().findVi…yId(android.R.id.content)"));
            navController = this.fragment.navController;
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
            }
        }
        // Function1 must return a value, so Unit is returned for every result, handled or not.
        return Unit.INSTANCE;
    }
}
