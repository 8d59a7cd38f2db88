/*
 * Expires the learning-units session when a logout result arrives, whatever that result is. invoke
 * receives a Result, and Success and Failure run the same steps in order: clear stored auth tokens
 * through the fragment's preferences editor, clear the fragment's session, show the
 * session-expired snackbar in the activity's content view, then navigate with the logout action.
 * Any other Result subtype falls through with no effect. LearningUnitsStateHandler creates it and
 * registers it, wrapped in a LiveDataObserver, on the view model's logout LiveData.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.valritro.uanlapp.ui.main.nexus.LearningUnitsFragment;

import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import androidx.navigation.ActionOnlyNavDirections;
import com.valritro.uanlapp.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class LearningUnitsSessionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   /**
    * Fragment whose editor, session, snackbar helper and navController are used; requireContext
    * and requireActivity throw IllegalStateException if it is detached when the result arrives.
    */
   public final LearningUnitsFragment fragment;

   public LearningUnitsSessionHandler(LearningUnitsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object o) {
      Result result = (Result) o;
      NavController navController;
      // A failed logout call still expires the session locally, exactly as a successful one does.
      if (result instanceof Result.Success) {
         SharedPreferences.Editor editor = LearningUnitsFragment.getEditor(this.fragment);
         Context context = this.fragment.requireContext();
         // Stored tokens and the session are cleared before the snackbar and navigation, so the
         // local state is reset before the screen changes.
         ObritraHtmlUtils.clearAuthTokens(editor, context);
         LearningUnitsFragment.clearSession(this.fragment);
         SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
         Context snackbarContext = this.fragment.requireContext();
         this.fragment.getSnackbarHelper();
         View content = this.fragment.requireActivity().findViewById(android.R.id.content);
         snackbarHelper.showSnackbarInGroup(snackbarContext, "Sesi\u00f3n Vencida", (ViewGroup) content);
         navController = this.fragment.navController;
         // ActionOnlyNavDirections carries only the logout action id, with no arguments.
         navController.navigate(new ActionOnlyNavDirections(R.id.action_logout));
      } else if (result instanceof Result.Failure) {
         SharedPreferences.Editor editor = LearningUnitsFragment.getEditor(this.fragment);
         Context context = this.fragment.requireContext();
         ObritraHtmlUtils.clearAuthTokens(editor, context);
         LearningUnitsFragment.clearSession(this.fragment);
         SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
         Context snackbarContext = this.fragment.requireContext();
         this.fragment.getSnackbarHelper();
         View content = this.fragment.requireActivity().findViewById(android.R.id.content);
         snackbarHelper.showSnackbarInGroup(snackbarContext, "Sesi\u00f3n Vencida", (ViewGroup) content);
         navController = this.fragment.navController;
         navController.navigate(new ActionOnlyNavDirections(R.id.action_logout));
      }
      // Unit.INSTANCE is returned for every input, including result types that are neither Success
      // nor Failure.
      return kotlin.Unit.INSTANCE;
   }
}
