/*
 * Handles the logout result watched by MainMenuResultHandler. On success or failure it clears the
 * stored auth tokens, cancels the progress dialog and navigates to login through the NavController
 * given at construction. Results of any other kind are ignored.
 */
package mainmenu;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.navigation.NavController;

import com.valritro.uanlapp.ui.main.menu.MainMenuFragment;

import navigation.SessionDestinations;

import app.ui.ObritraHtmlUtils;

import app.api.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionSaveHandler extends Lambda implements Function1 {

    public final MainMenuFragment fragment;
    /**
     * The controller captured when the observer was attached; it is used as is, with no null
     * check.
     */
    public final NavController callback;

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        if ((result instanceof Result.Success ? true : result instanceof Result.Failure)) {
            SharedPreferences.Editor prefsEditor = MainMenuFragment.getPrefsEditor(this.fragment);
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Tokens are cleared before navigating, so the login screen starts without them.
            ObritraHtmlUtils.clearAuthTokens(prefsEditor, context);
            MainMenuFragment.cancelDialog(fragment);
            this.callback.navigate(SessionDestinations.getLogin());
        }
        return Unit.INSTANCE;
    }

    public SessionSaveHandler(MainMenuFragment mainMenuFragment, NavController navController) {
        super(1);
        this.fragment = mainMenuFragment;
        this.callback = navController;
    }

}
