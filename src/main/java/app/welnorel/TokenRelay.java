/*
 * On a Success or Failure Result, fetches the owner's Middleware2ViewModel and calls logout with
 * the token captured at construction; any other Result returns Unit without side effects.
 */
package app.welnorel;

import app.api.Result;
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenRelay extends Lambda implements Function1 {

    public final WelnoRelFragment2 owner;
    public final String token;

    @Override
    public final Object invoke(Object result) {
        return this.invoke((Result) result);
    }

    public final Unit invoke(Result result) {
        if (result instanceof Result.Success || result instanceof Result.Failure) {
            Middleware2ViewModel viewModel = WelnoRelFragment2.getMiddlewareViewModel(owner);
            // A null token becomes the four-letter text "null" here instead of raising an
            // exception.
            String tokenValue = String.valueOf(token);
            viewModel.logout(tokenValue);
        }

        return Unit.INSTANCE;
    }

    public TokenRelay(WelnoRelFragment2 owner, String token) {
        super(1);
        this.owner = owner;
        this.token = token;
    }

}
