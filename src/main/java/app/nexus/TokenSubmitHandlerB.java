package app.nexus;

import app.api.Result;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Passes the stored middleware token on once the token result arrives. */
public final class TokenSubmitHandlerB extends Lambda implements Function1 {
    public final TaskDetailFragment fragment;
    public final String token;

    public TokenSubmitHandlerB(TaskDetailFragment taskDetailFragment, String str) {
        super(1);
        this.fragment = taskDetailFragment;
        this.token = str;
    }

    /**
     * Success and Failure both pass the token on; other results are ignored. A null token reaches
     * logout as the text "null", because String.valueOf is used.
     */
    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        if ((result instanceof Result.Success) || (result instanceof Result.Failure)) {
            TaskDetailFragment.getMiddlewareViewModel(this.fragment).logout(String.valueOf(this.token));
        }
        return Unit.INSTANCE;
    }
}
