/*
 * Reacts to a logout result on the wallet screen. On success and on failure alike, it clears the
 * stored auth tokens and closes the fragment's dialog through dismissDialog. When a navController
 * is set, it also navigates from welnoRelFragment to the auth flow. TicketStateHandler creates one
 * instance after each 401 and observes the logout result with it. Unlike the routes observer, this
 * one clears the tokens even when there is no navController.
 */
package app.welnorel;

import android.content.Context;
import android.content.SharedPreferences;

import com.valritro.uanlapp.R;

import app.api.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import app.ui.ObritraHtmlUtils;

public final class TicketAuthObserver extends Lambda implements Function1 {
    public final WalletFragment ticketFragment;

    public TicketAuthObserver(WalletFragment ticketFragment) {
        super(1);
        this.ticketFragment = ticketFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        // Both branches run the same steps; only Success and Failure are acted on.
        boolean z = result instanceof Result.Success;
        WalletFragment ticketFragment = this.ticketFragment;
        if (z) {
            SharedPreferences.Editor editor = WalletFragment.getEditor(ticketFragment);
            Context context = ticketFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ObritraHtmlUtils.clearAuthTokens(editor, context);
            // The dialog is dismissed after the tokens are cleared and before any navigation.
            WalletFragment.dismissDialog(ticketFragment);
            NavController navController = ticketFragment.navController;
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.welnoRelFragment, R.id.action_welnoRelFragment_to_nav_auth, null, 4);
            }
        } else if (result instanceof Result.Failure) {
            SharedPreferences.Editor editor2 = WalletFragment.getEditor(ticketFragment);
            Context context2 = ticketFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
            ObritraHtmlUtils.clearAuthTokens(editor2, context2);
            WalletFragment.dismissDialog(ticketFragment);
            NavController navController2 = ticketFragment.navController;
            if (navController2 != null) {
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController2, R.id.welnoRelFragment, R.id.action_welnoRelFragment_to_nav_auth, null, 4);
            }
        }
        return Unit.INSTANCE;
    }
}
