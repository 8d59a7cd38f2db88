package app.nexus;

import com.valritro.uanlapp.ui.main.nexus.LearningUnitDetailFragment;

import app.api.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * After any Success or Failure result, logs out with the stored argument as the token through the
 * fragment's middleware view model.
 */
public final class LearningUnitRefreshHandler extends Lambda implements Function1 {
    public final LearningUnitDetailFragment learningUnitDetailFragment;
    public final String argument;

    public LearningUnitRefreshHandler(LearningUnitDetailFragment learningUnitDetailFragment, String str) {
        super(1);
        this.learningUnitDetailFragment = learningUnitDetailFragment;
        this.argument = str;
    }

    @Override // xk.Function1
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if ((result instanceof Result.Success) || (result instanceof Result.Failure)) {
            // String.valueOf turns a null argument into the text "null" rather than passing null.
            LearningUnitDetailFragment.getMiddlewareViewModel(this.learningUnitDetailFragment).logout(String.valueOf(this.argument));
        }
        return Unit.INSTANCE;
    }
}
