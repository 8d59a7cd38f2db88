package app.nexus;

import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;

import app.api.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Logs out of the middleware with the stored token once the request has finished.
 */
public final class TaskResultObserver extends Lambda implements Function1 {
    public final TaskDetailFragment fragment;
    public final String key;

    public TaskResultObserver(TaskDetailFragment fragment, String str) {
        super(1);
        this.fragment = fragment;
        this.key = str;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        // Al terminar la petición, con éxito o con error, se da por concluida
        if ((result instanceof Result.Success) || (result instanceof Result.Failure)) {
            // String.valueOf turns a null key into the text "null".
            TaskDetailFragment.getMiddlewareViewModel(this.fragment).logout(String.valueOf(this.key));
        }
        return Unit.INSTANCE;
    }
}
