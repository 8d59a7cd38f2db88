/*
 * Finishes ending the session when the logout result arrives. Success and Failure are handled the
 * same way: auth tokens are cleared, the fragment's state is reset, a "Sesión Vencida" snackbar is
 * shown, and the app navigates to the session-expired destination. Any other result is ignored.
 */
package app.codice;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.api.Result;
import app.navigation.SessionDirections;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import com.valritro.uanlapp.ui.main.codice.LoansAndDebtsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredObserver extends Lambda implements Function1 {

    /**
     * Fragment whose editor, state, snackbar helper and navController are used for the cleanup.
     */
    public final LoansAndDebtsFragment fragment;

    public SessionExpiredObserver(LoansAndDebtsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        // Only Success and Failure act, so an intermediate result leaves tokens and screen
        // untouched.
        boolean z = result instanceof Result.Success;
        LoansAndDebtsFragment loansAndDebtsFragment = fragment;
        if (z) {
            // The editor is obtained through the fragment's static accessor, then passed with the
            // context to clearAuthTokens.
            SharedPreferences.Editor editor = LoansAndDebtsFragment.getEditor(loansAndDebtsFragment);
            Context requireContext = loansAndDebtsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ObritraHtmlUtils.clearAuthTokens(editor, requireContext);
            // State is reset after the tokens are cleared and before the snackbar and navigation.
            LoansAndDebtsFragment.resetState(loansAndDebtsFragment);
            SnackbarHelper snackbarHelper = loansAndDebtsFragment.getSnackbarHelper();
            Context requireContext2 = loansAndDebtsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            loansAndDebtsFragment.getSnackbarHelper();
            // The snackbar goes into the activity's content root, so it can still be seen after
            // navigation replaces the fragment.
            View findViewById = loansAndDebtsFragment.requireActivity().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findVi…yId(android.R.id.content)");
            snackbarHelper.showSnackbarInGroup(requireContext2, "Sesión Vencida", (ViewGroup) findViewById);
            NavController navController = loansAndDebtsFragment.navController;
            // Without a navController, the tokens are still cleared but the screen does not
            // change.
            if (navController != null) {
                NavDirections action = SessionDirections.sessionExpiredAction();
                navController.navigate(action);
            }
        } else if (result instanceof Result.Failure) {
            // Same sequence as the success branch: clear tokens, reset state, show the snackbar,
            // then navigate.
            SharedPreferences.Editor editor = LoansAndDebtsFragment.getEditor(loansAndDebtsFragment);
            Context requireContext = loansAndDebtsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ObritraHtmlUtils.clearAuthTokens(editor, requireContext);
            LoansAndDebtsFragment.resetState(loansAndDebtsFragment);
            SnackbarHelper snackbarHelper = loansAndDebtsFragment.getSnackbarHelper();
            Context requireContext2 = loansAndDebtsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            loansAndDebtsFragment.getSnackbarHelper();
            View findViewById = loansAndDebtsFragment.requireActivity().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findVi…yId(android.R.id.content)");
            snackbarHelper.showSnackbarInGroup(requireContext2, "Sesión Vencida", (ViewGroup) findViewById);
            NavController navController = loansAndDebtsFragment.navController;
            if (navController != null) {
                NavDirections action = SessionDirections.sessionExpiredAction();
                navController.navigate(action);
            }
        }
        return Unit.INSTANCE;
    }
}
