/*
 * Callback for the result of a logout call. On either a Success or a Failure it wipes the stored
 * auth tokens and closes the loading dialog. If the fragment has a NavController, it then moves
 * from the welnoRelFragment destination to the auth graph. SessionResultLambda attaches it to the
 * middleware view model's logout result.
 */
package app.welnorel;

import androidx.navigation.NavController;

import app.api.Result;
import app.ui.ObritraHtmlUtils;

import com.valritro.uanlapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearSessionLambda extends Lambda implements Function1 {
    public final WelnoRelFragment2 fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        final Result clearResult = (Result) p1;
        // Both branches run the same steps, so a failed logout still signs the user out locally. A
        // null argument or any other Result subtype matches neither instanceof test, and nothing
        // happens.
        if (clearResult instanceof Result.Success) {
            ObritraHtmlUtils.clearAuthTokens(
                    WelnoRelFragment2.getEditor(this.fragment),
                    this.fragment.requireContext()
            );
            WelnoRelFragment2.dismissLoadingDialog(this.fragment);
            NavController navController1 = this.fragment.navController;
            // With no NavController the tokens are still cleared and the dialog closed, but the
            // screen does not change.
            if (navController1 != null)
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(
                        navController1,
                        R.id.welnoRelFragment,
                        R.id.action_welnoRelFragment_to_nav_auth,
                        null,
                        4
                );
        } else if (clearResult instanceof Result.Failure) {
            ObritraHtmlUtils.clearAuthTokens(
                    WelnoRelFragment2.getEditor(this.fragment),
                    this.fragment.requireContext()
            );
            WelnoRelFragment2.dismissLoadingDialog(this.fragment);
            NavController navController1 = this.fragment.navController;
            if (navController1 != null) {
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(
                        navController1,
                        R.id.welnoRelFragment,
                        R.id.action_welnoRelFragment_to_nav_auth,
                        null,
                        4
                );
            }
        }
        return Unit.INSTANCE;
    }

    public ClearSessionLambda(WelnoRelFragment2 fragment) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
        super(1);
        this.fragment = fragment;
    }
}
