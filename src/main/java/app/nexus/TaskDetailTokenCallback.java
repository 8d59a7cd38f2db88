/*
 * Treats success and failure alike, so the logout call follows whether or not the observed step
 * succeeded. Any other Result subtype is ignored.
 */
package app.nexus;

import app.api.Result;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Logs out with the captured token through the middleware view model once a result arrives.
 */
public final class TaskDetailTokenCallback extends Lambda implements Function1 {
    public final TaskDetailFragment fragment;
    public final String token;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        boolean isSuccess = result instanceof Result.Success;
        TaskDetailFragment taskDetailFragment = this.fragment;
        if (isSuccess || (result instanceof Result.Failure)) {
            // String.valueOf turns a null token into the text "null" instead of throwing, so
            // logout always gets a non-null string.
            TaskDetailFragment.getMiddlewareViewModel(taskDetailFragment).logout(String.valueOf(this.token));
        }
        return Unit.INSTANCE;
    }

    public TaskDetailTokenCallback(TaskDetailFragment taskDetailFragment, String token) {
        super(1);
        this.fragment = taskDetailFragment;
        this.token = token;
    }
}
