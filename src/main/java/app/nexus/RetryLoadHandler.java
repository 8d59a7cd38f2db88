/*
 * Function object over a Result<String> for the task detail screen. It holds the fragment and a
 * captured string, and passes that string to the fragment's middleware view model.
 */
package app.nexus;

import app.api.Result;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Logs out with the stored token whether the earlier step succeeded or failed. Any other Result
 * subtype is ignored.
 */
public final class RetryLoadHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final TaskDetailFragment fragment;
    public final String value;

    public RetryLoadHandler(TaskDetailFragment taskDetailFragment, String str) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.fragment = taskDetailFragment;
        this.value = str;
    }

    @Override
    public Unit invoke(Result<? extends String> result) {
        handle(result);
        return Unit.INSTANCE;
    }

    public final void handle(Result<? extends String> result) {
        if ((result instanceof Result.Success) || (result instanceof Result.Failure)) {
            // String.valueOf turns a null value into the text "null" instead of throwing.
            TaskDetailFragment.getMiddlewareViewModel(this.fragment).logout(String.valueOf(this.value));
        }
    }
}
