/*
 * Logs out with a captured token once a Result settles. Success and Failure run the same step: the
 * owner's lazily created Middleware2ViewModel is fetched and logout is called with the token as
 * text. Other Result subtypes do nothing. The token is fixed when the forwarder is constructed, so
 * later changes to the owner's field do not reach it.
 */
package app.welnorel;

import app.api.Result;
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenForwarder extends Lambda implements Function1 {
    public final WelnoRelFragment2 owner;
    public final String token;

    @Override
    public final Object invoke(Object result) {
        return this.invoke((Result) result);
    }

    public final Unit invoke(Result result) {
        if (result instanceof Result.Success) {
            Middleware2ViewModel successViewModel = WelnoRelFragment2.getMiddlewareViewModel(this.owner);
            // String.valueOf(Object) turns a null token into the text "null" rather than throwing.
            String successToken = String.valueOf(this.token);
            successViewModel.logout(successToken);
        }

        if (result instanceof Result.Failure) {
            Middleware2ViewModel failureViewModel = WelnoRelFragment2.getMiddlewareViewModel(this.owner);
            String failureToken = String.valueOf(this.token);
            failureViewModel.logout(failureToken);
        }

        return Unit.INSTANCE;
    }

    public TokenForwarder(WelnoRelFragment2 owner, String token) {
        super(1);
        this.owner = owner;
        this.token = token;
    }
}
