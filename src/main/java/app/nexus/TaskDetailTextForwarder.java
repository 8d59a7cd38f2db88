/*
 * Turns the completion of an earlier request, whether Success or Failure, into a logout call on
 * the task-detail fragment's middleware view model using the stored text.
 */
package app.nexus;

import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;

import app.api.Result;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TaskDetailTextForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
   public final TaskDetailFragment fragment;
   public final String text;

   public TaskDetailTextForwarder(TaskDetailFragment fragment, String text) {
      super(1);
      this.fragment = fragment;
      this.text = text;
   }

   @Override
   public Unit invoke(Object o) {
      Result result = (Result) o;
      if (result instanceof Result.Success || result instanceof Result.Failure) {
         // String.valueOf turns a null text into the four-character string "null" instead of
         // passing null on.
         TaskDetailFragment.getMiddlewareViewModel(this.fragment).logout(String.valueOf(this.text));
      }
      return kotlin.Unit.INSTANCE;
   }
}
