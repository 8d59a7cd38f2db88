/*
 * Reacts to a finished request: the fragment's observers call it as a one-argument Kotlin function
 * with a Result. Success and Failure are handled the same way. The owner's shared preferences
 * editor and context go to clearAuthTokens, the owner's loading dialog is cancelled, and
 * navigation is attempted through the owner's NavController. Any other Result subtype passes both
 * checks untouched and just returns Unit. The owner must be attached when a result arrives,
 * because requireContext throws otherwise.
 */
package app.welnorel;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.navigation.NavController;
import app.api.Result;
import app.ui.ObritraHtmlUtils;
import com.valritro.uanlapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthResultHandler extends Lambda implements Function1 {
    public final WelnoRelFragment2 owner;

    @Override
    public final Object invoke(Object result) {
        // Bridges the generic Function1 call; an argument that is not a Result fails here with a
        // ClassCastException.
        return this.invoke((Result) result);
    }

    public final Unit invoke(Result result) {
        if (result instanceof Result.Success) {
            SharedPreferences.Editor successEditor = WelnoRelFragment2.getEditor(this.owner);
            Context successContext = this.owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(successContext, "requireContext()");
            ObritraHtmlUtils.clearAuthTokens(successEditor, successContext);
            WelnoRelFragment2.dismissLoadingDialog(this.owner);
            NavController successNavController = this.owner.navController;
            // navController is only assigned in the owner's onViewCreated, so a result that
            // arrives earlier still clears tokens but skips navigation.
            if (successNavController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(successNavController, R.id.welnoRelFragment, R.id.action_welnoRelFragment_to_nav_auth, null, 4);
            }
        }

        if (result instanceof Result.Failure) {
            SharedPreferences.Editor failureEditor = WelnoRelFragment2.getEditor(this.owner);
            Context failureContext = this.owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(failureContext, "requireContext()");
            ObritraHtmlUtils.clearAuthTokens(failureEditor, failureContext);
            WelnoRelFragment2.dismissLoadingDialog(this.owner);
            NavController failureNavController = this.owner.navController;
            if (failureNavController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(failureNavController, R.id.welnoRelFragment, R.id.action_welnoRelFragment_to_nav_auth, null, 4);
            }
        }

        return Unit.INSTANCE;
    }

    public AuthResultHandler(WelnoRelFragment2 owner) {
        super(1);
        this.owner = owner;
    }
}
