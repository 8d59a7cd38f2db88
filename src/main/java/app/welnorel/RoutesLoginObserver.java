/*
 * Follows a remove-token result. Whether it succeeded or failed, it asks the routes view model to
 * log out with the middleware token captured when the observer was built. RoutesStateHandler
 * creates a fresh instance after each 401, using the token it read at that moment.
 */
package app.welnorel;

import com.valritro.uanlapp.ui.main.trigrebus.RoutesFragment;

import app.api.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoutesLoginObserver extends Lambda implements Function1 {
    public final RoutesFragment fragment;
    public final String token;

    public RoutesLoginObserver(RoutesFragment routesFragment, String str) {
        super(1);
        this.fragment = routesFragment;
        this.token = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if ((result instanceof Result.Success) || (result instanceof Result.Failure)) {
            // String.valueOf turns a null token into the text null instead of failing.
            RoutesFragment.getViewModel(this.fragment).logout(String.valueOf(this.token));
        }
        return Unit.INSTANCE;
    }
}
