/*
 * Handles the MSAL current-account check on the assignment detail screen.
 */
package app.ixlalia;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentDetailFragment;

/**
 * The Teams account of the assignment detail: when it is gone, the session has expired.
 */
public final class LoginAccountCallback implements ISingleAccountPublicClientApplication.CurrentAccountCallback {
    public final AssignmentDetailFragment fragment;
    public final FragmentActivity activity;

    public LoginAccountCallback(AssignmentDetailFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Loading an account needs no action; only a change of account is acted on.
     */
    @Override
    public void onAccountLoaded(IAccount account) {
    }

    @Override
    public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
        // A change to another non-null account is ignored. Only a null current account closes the
        // session.
        if (currentAccount == null) {
            fragment.closeExpiredSession();
        }
    }

    @Override
    public void onError(MsalException exception) {
        // The snackbar takes the fragment's context but the stored activity's content view as its
        // group.
        fragment.toastsHelper.showSnackbarInGroup(fragment.requireContext(), "MS Teams: Error desconocido",
                (ViewGroup) activity.findViewById(android.R.id.content));
    }
}
