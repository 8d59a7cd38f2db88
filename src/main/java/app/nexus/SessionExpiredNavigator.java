/*
 * Kotlin Function1 callback that takes a Result of the session request and, on Success and on
 * Failure alike, runs the same steps on the fragment it holds. It applies the fragment's editor
 * through EditorUtils, dismisses the loading dialog, shows a "Sesión Vencida" snackbar in the
 * activity content view and navigates from the task detail destination along the auth action.
 * Other Result values and null only return Unit. The fragment must still be attached, because
 * requireContext and the content-view lookup need it.
 */
package app.nexus;

import android.content.Context;
import android.view.View;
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

/** Clears the stored session and leaves the task detail screen once the session result arrives. */
public final class SessionExpiredNavigator extends Lambda implements Function1 {
    /**
     * Fragment whose editor, loading dialog, snackbar helper and NavController both branches use;
     * set once by the constructor.
     */
    public final TaskDetailFragment fragment;

    public SessionExpiredNavigator(TaskDetailFragment taskDetailFragment) {
        super(1);
        this.fragment = taskDetailFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for an argument that is not a Result; null passes the
        // cast and matches neither branch.
        Result result = (Result) o;
        if (result instanceof Result.Success) {
            EditorUtils.applyEditor(this.fragment, "requireContext()", TaskDetailFragment.getEditor(this.fragment));
            TaskDetailFragment.dismissLoadingDialog(this.fragment);
            SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            SnackbarHelper snackbarHelper2 = this.fragment.getSnackbarHelper();
            // The snackbar goes into the activity's android.R.id.content view, which is cast to
            // ViewGroup when it is passed on.
            View requireView = FragmentViews.findView(this.fragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)");
            snackbarHelper.showSnackbarInGroup(requireContext, "Sesión Vencida", (ViewGroup) requireView);
            NavController navController = this.fragment.navController;
            // A null NavController only skips navigation; the editor, dialog and snackbar steps
            // have already run.
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
            }
        } else if (result instanceof Result.Failure) {
            // Failure repeats the Success steps one for one, so the outcome of the session request
            // does not change what the screen does.
            EditorUtils.applyEditor(this.fragment, "requireContext()", TaskDetailFragment.getEditor(this.fragment));
            TaskDetailFragment.dismissLoadingDialog(this.fragment);
            SnackbarHelper snackbarHelper3 = this.fragment.getSnackbarHelper();
            Context requireContext2 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            SnackbarHelper snackbarHelper4 = this.fragment.getSnackbarHelper();
            View requireView2 = FragmentViews.findView(this.fragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)");
            snackbarHelper3.showSnackbarInGroup(requireContext2, "Sesión Vencida", (ViewGroup) requireView2);
            NavController navController2 = this.fragment.navController;
            if (navController2 != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController2, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
            }
        }
        return Unit.INSTANCE;
    }
}
