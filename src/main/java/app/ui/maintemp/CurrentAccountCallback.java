/*
 * Routes the user away from the home destination according to the single-account MSAL state. No
 * account, a signed-out account or an MSAL error lead to the single-account screen, and a loaded
 * account leads to assignments. Each path does nothing when the fragment has no NavController.
 * Each path passes mainTempFragment to the helper as the expected current destination.
 */
package app.ui.maintemp;

import androidx.navigation.NavController;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.MainTempFragment;

import app.ui.ObritraHtmlUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The callback class for getCurrentAccount method.
 */
public final class CurrentAccountCallback implements ISingleAccountPublicClientApplication.CurrentAccountCallback {
    public final MainTempFragment fragment;

    @Override
    public void onAccountLoaded(final IAccount activeAccount) {
        // No Account logic
        if (activeAccount == null) {
            NavController navController = fragment.getNavController();
            if (navController != null) {
                // 4: se navega sin argumentos
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.mainTempFragment,
                        R.id.action_mainTempFragment_to_singleAccountModeFragment, null, 4);
            }
        }

        // This is a separate check rather than an else; since the two conditions are opposite,
        // exactly one of the two blocks runs for each call.
        if (activeAccount != null) {
            NavController navController = fragment.getNavController();
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.mainTempFragment,
                        R.id.action_mainTempFragment_to_assignmentsFragment, null, 4);
            }
        }
    }

    @Override
    public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
        // Only a sign-out, where the new account is null, navigates; switching from one account to
        // another leaves the screen as it is.
        if (currentAccount == null) {
            NavController navController = fragment.getNavController();
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.mainTempFragment,
                        R.id.action_mainTempFragment_to_singleAccountModeFragment, null, 4);
            }
        }
    }

    public CurrentAccountCallback(MainTempFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(MsalException exception) {
        // Without a usable account the user is sent to the single-account screen.
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Every MsalException takes this route whatever its subtype; the exception itself is only
        // checked for null.
        NavController navController = fragment.getNavController();
        if (navController != null) {
            ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.mainTempFragment,
                    R.id.action_mainTempFragment_to_singleAccountModeFragment, null, 4);
        }
    }
}
