/*
 * Follows a remove-token result on the wallet screen. Whether it succeeded or failed, it calls
 * logout on the middleware view model with the token captured at construction. TicketStateHandler
 * builds a new instance after each 401.
 */
package app.welnorel;

import app.api.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TicketLoginObserver extends Lambda implements Function1 {
    public final WalletFragment ticketFragment;
    public final String token;

    public TicketLoginObserver(WalletFragment ticketFragment, String str) {
        super(1);
        this.ticketFragment = ticketFragment;
        this.token = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if ((result instanceof Result.Success) || (result instanceof Result.Failure)) {
            // String.valueOf turns a null token into the text null instead of failing.
            WalletFragment.getMiddlewareViewModel(this.ticketFragment).logout(String.valueOf(this.token));
        }
        return Unit.INSTANCE;
    }
}
