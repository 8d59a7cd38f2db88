/*
 * Reacts to a Result on the task detail screen. Success and Failure run the same steps in the same
 * order: they call EditorUtils.applyEditor with the fragment's editor, dismiss the loading dialog,
 * and show a "Sesión Vencida" snackbar in the activity's content view. Both then pass the auth
 * action to a navigation helper when a controller exists. Any other value leaves the screen
 * untouched.
 */
package app.nexus;

import android.content.Context;
import android.view.ViewGroup;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;

import app.api.Result;
import app.ui.SnackbarHelper;
import app.ui.ObritraHtmlUtils;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TaskDetailSessionExpiredHandler2 extends Lambda implements Function1 {
   public final TaskDetailFragment fragment;

   public TaskDetailSessionExpiredHandler2(TaskDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object obj) {
      NavController controller;
      // instanceof is false for null, so a null result falls through both branches and only Unit
      // is returned.
      if (obj instanceof Result.Success) {
         EditorUtils.applyEditor(fragment, "requireContext()", TaskDetailFragment.getEditor(fragment));
         TaskDetailFragment.dismissLoadingDialog(fragment);
         SnackbarHelper toastsHelper = fragment.getSnackbarHelper();
         // requireContext throws IllegalStateException if the fragment has been detached by the
         // time the result arrives.
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         fragment.getSnackbarHelper();
         toastsHelper.showSnackbarInGroup(context, "Sesión Vencida", (ViewGroup)FragmentViews.findView(fragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
         controller = fragment.navController;
         // navController can be null; navigation is then skipped, while the dialog and snackbar
         // steps above have already run.
         if (controller != null) {
            // The helper is given taskDetailFragment2 as the destination to check, the action to
            // the auth graph, and null as the last argument.
            ObritraHtmlUtils.navigateIfCurrentDestination(controller, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
         }
      } else if (obj instanceof Result.Failure) {
         // This branch repeats the Success steps exactly, so the same message and auth navigation
         // follow whether the request succeeded or failed.
         EditorUtils.applyEditor(fragment, "requireContext()", TaskDetailFragment.getEditor(fragment));
         TaskDetailFragment.dismissLoadingDialog(fragment);
         SnackbarHelper toastsHelper = fragment.getSnackbarHelper();
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         fragment.getSnackbarHelper();
         toastsHelper.showSnackbarInGroup(context, "Sesión Vencida", (ViewGroup)FragmentViews.findView(fragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
         controller = fragment.navController;
         if (controller != null) {
            ObritraHtmlUtils.navigateIfCurrentDestination(controller, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
         }
      }

      // The returned Unit is the Function1 result for both branches and for any other value.
      return Unit.INSTANCE;
   }
}
