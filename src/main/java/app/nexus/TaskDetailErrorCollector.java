package app.nexus;

import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;

import app.api.Result;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Handler for a Result. Success and failure both log out with the token taskKey. A null key would be
 * passed on as the text "null".
 */
public final class TaskDetailErrorCollector extends Lambda implements Function1 {
   public final TaskDetailFragment fragment;

   public final String taskKey;

   public TaskDetailErrorCollector(TaskDetailFragment fragment, String taskKey) {
      super(1);
      this.fragment = fragment;
      this.taskKey = taskKey;
   }

   @Override
   public Object invoke(Object obj) {
      Result result = (Result) obj;
      if (result instanceof Result.Success) {
         TaskDetailFragment.getMiddlewareViewModel(fragment).logout(String.valueOf(taskKey));
      } else if (result instanceof Result.Failure) {
         TaskDetailFragment.getMiddlewareViewModel(fragment).logout(String.valueOf(taskKey));
      }

      return Unit.INSTANCE;
   }
}
