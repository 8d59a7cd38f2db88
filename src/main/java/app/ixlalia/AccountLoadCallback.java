/*
 * Connects the MSAL single-account current-account query to the assignments screen. A loaded
 * account's user name goes into the fragment's confirmLayout view. A change to no account marks
 * the fragment signed out. Any error shows a snackbar in the stored activity's root content view.
 */
package app.ixlalia;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentsFragment;

/**
 * Shows the current account's user name and reacts to account changes and errors.
 */
public final class AccountLoadCallback implements ISingleAccountPublicClientApplication.CurrentAccountCallback {

    public final AssignmentsFragment fragment;
    public final FragmentActivity activity;

    /**
     * AccountLoadCallback Initializer
     *
     * @param fragment The [AssignmentsFragment]
     * @param activity The [FragmentActivity]
     */
    public AccountLoadCallback(AssignmentsFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onAccountLoaded(IAccount account) {
        // A null account leaves the view's text unchanged.
        if (account != null) {
            ((TextView) fragment.binding.confirmLayout).setText(account.getUsername());
        }
    }

    @Override
    public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
        // Only a change to no account is handled; switching from one account to another does
        // nothing here.
        if (currentAccount == null) {
            AssignmentsFragment.setSignedIn(fragment, false);
        }
    }

    @Override
    public void onError(MsalException exception) {
        // The message is the same whatever the exception. The snackbar goes into
        // android.R.id.content of the activity passed in, not into the fragment's own view.
        fragment.getSnackbarHelper().showSnackbarInGroup(
                fragment.requireContext(),
                "MS Teams: Error desconocido",
                (ViewGroup) activity.findViewById(android.R.id.content)
        );
    }
}
