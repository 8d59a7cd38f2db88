package app.nexus;

import app.api.Result;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Logs out of the middleware with the stored token after the call finishes, whether it succeeded
 * or failed; other Result kinds are ignored.
 */
public final class TaskErrorHandler extends Lambda implements Function1 {
    public final TaskDetailFragment fragment;
    public final String taskKey;

    public TaskErrorHandler(TaskDetailFragment fragment, String taskKey) {
        super(1);
        this.fragment = fragment;
        this.taskKey = taskKey;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        if ((result instanceof Result.Success) || (result instanceof Result.Failure)) {
            // A null taskKey becomes the text "null" here, not null.
            TaskDetailFragment.getMiddlewareViewModel(this.fragment).logout(String.valueOf(this.taskKey));
        }
        return Unit.INSTANCE;
    }
}
