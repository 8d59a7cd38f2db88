package app.nexus;

import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;

import app.api.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * After any Success or Failure result, logs out with the stored argument as the token through the
 * fragment's middleware view model.
 */
public final class TaskDetailRefreshHandler extends Lambda implements Function1 {
    public final TaskDetailFragment taskDetailFragment;
    public final String argument;

    public TaskDetailRefreshHandler(TaskDetailFragment taskDetailFragment, String str) {
        super(1);
        this.taskDetailFragment = taskDetailFragment;
        this.argument = str;
    }

    @Override // xk.Function1
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if ((result instanceof Result.Success) || (result instanceof Result.Failure)) {
            // A null argument is sent as the text "null", since String.valueOf does not pass null
            // through.
            TaskDetailFragment.getMiddlewareViewModel(this.taskDetailFragment).logout(String.valueOf(this.argument));
        }
        return Unit.INSTANCE;
    }
}
