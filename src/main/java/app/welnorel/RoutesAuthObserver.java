/*
 * Reacts to a logout result for the routes screen. On success and on failure alike, it clears the
 * stored auth tokens, cancels the loading dialog if it is showing, and navigates from the routes
 * screen to the auth flow. Any other Result subtype is ignored. RoutesStateHandler wraps a new
 * instance in a LiveDataForwarder after each 401 and observes the view model's logout result with
 * it.
 */
package app.welnorel;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.trigrebus.RoutesFragment;

import app.api.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import app.ui.ObritraHtmlUtils;

public final class RoutesAuthObserver extends Lambda implements Function1 {
    public final RoutesFragment fragment;

    public RoutesAuthObserver(RoutesFragment routesFragment) {
        super(1);
        this.fragment = routesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        // The Success and Failure branches are identical, so the outcome of the logout call does
        // not change what the user sees.
        boolean z = result instanceof Result.Success;
        RoutesFragment routesFragment = this.fragment;
        if (z) {
            // With no navController the whole branch is skipped, including the token clearing, not
            // only the navigation.
            NavController navController = routesFragment.navController;
            if (navController != null) {
                SharedPreferences.Editor editor = RoutesFragment.getPrefsEditor(routesFragment);
                Context context = routesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ObritraHtmlUtils.clearAuthTokens(editor, context);
                Dialog dialog = routesFragment.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                // Navigation comes after the tokens are cleared and the dialog is cancelled, so
                // the auth flow opens with no tokens left in storage.
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.routesFragment, R.id.action_routesFragment_to_nav_auth, null, 4);
            }
        } else if (result instanceof Result.Failure) {
            NavController navController2 = routesFragment.navController;
            if (navController2 != null) {
                SharedPreferences.Editor editor2 = RoutesFragment.getPrefsEditor(routesFragment);
                Context context2 = routesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                ObritraHtmlUtils.clearAuthTokens(editor2, context2);
                Dialog dialog2 = routesFragment.loadingDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.cancel();
                }
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController2, R.id.routesFragment, R.id.action_routesFragment_to_nav_auth, null, 4);
            }
        }
        // Returns Unit because the class implements the Kotlin Function1 interface.
        return Unit.INSTANCE;
    }
}
