package app.nexus;

import app.api.Result;
import com.valritro.uanlapp.ui.main.nexus.LearningUnitsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Logs out of the middleware with the stored token once the token request finishes.
 */
public final class LearningUnitsStateObserver extends Lambda implements Function1 {
   public final String keyword;
   public final LearningUnitsFragment fragment;

   public LearningUnitsStateObserver(LearningUnitsFragment fragment, String keyword) {
      super(1);
      this.fragment = fragment;
      this.keyword = keyword;
   }

   @Override
   public Object invoke(Object o) {
      Result state = (Result) o;
      // Both Success and Failure trigger the logout. Any other state does nothing.
      if (state instanceof Result.Success || state instanceof Result.Failure) {
         LearningUnitsFragment.getViewModel(this.fragment).logout(String.valueOf(this.keyword));
      }

      return Unit.INSTANCE;
   }
}
