/*
 * Ends the session on the task-detail screen once a result arrives: Success and Failure both
 * expire it locally and send the user to authentication. Each branch applies the fragment's
 * preferences editor through EditorUtils, dismisses the loading dialog, shows the session-expired
 * snackbar in the activity's content view, and then navigates. Navigation goes through
 * navigateIfCurrentDestination with the task-detail destination id and the action to the auth
 * graph. It is skipped when the fragment's navController is null. Result types other than Success
 * and Failure do nothing.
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
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class TaskDetailSessionHandler2 extends Lambda<Unit> implements Function1<Object, Unit> {
   /**
    * Supplies the editor, snackbar helper and navController; requireContext inside invoke throws
    * if the fragment is detached.
    */
   public final TaskDetailFragment fragment;

   public TaskDetailSessionHandler2(TaskDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object o) {
      Result result = (Result) o;
      NavController navController;
      // A failed call is handled the same way as a successful one, so the session ends either way.
      if (result instanceof Result.Success) {
         SharedPreferences.Editor editor = TaskDetailFragment.getEditor(this.fragment);
         EditorUtils.applyEditor(this.fragment, "requireContext()", editor);
         // The loading dialog is dismissed before the snackbar appears and before any navigation
         // away from the screen.
         TaskDetailFragment.dismissLoadingDialog(this.fragment);
         SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
         Context context = this.fragment.requireContext();
         this.fragment.getSnackbarHelper();
         snackbarHelper.showSnackbarInGroup(context, "Sesi\u00f3n Vencida",
               (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
               "requireActivity().findVi\u2026yId(android.R.id.content)"));
         navController = this.fragment.navController;
         // When navController is null, the editor is still applied and the snackbar still shown,
         // but no navigation happens.
         if (navController != null) {
            // Passes the task-detail destination id together with the action to the auth graph,
            // with no arguments.
            ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2,
                  R.id.action_taskDetailFragment2_to_nav_auth, null);
         }
      } else if (result instanceof Result.Failure) {
         SharedPreferences.Editor editor = TaskDetailFragment.getEditor(this.fragment);
         EditorUtils.applyEditor(this.fragment, "requireContext()", editor);
         TaskDetailFragment.dismissLoadingDialog(this.fragment);
         SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
         Context context = this.fragment.requireContext();
         this.fragment.getSnackbarHelper();
         snackbarHelper.showSnackbarInGroup(context, "Sesi\u00f3n Vencida",
               (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
               "requireActivity().findVi\u2026yId(android.R.id.content)"));
         navController = this.fragment.navController;
         if (navController != null) {
            ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2,
                  R.id.action_taskDetailFragment2_to_nav_auth, null);
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
