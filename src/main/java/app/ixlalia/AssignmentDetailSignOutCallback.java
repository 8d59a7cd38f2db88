/*
 * Receives the result of the MSAL sign-out that the assignment detail starts for an expired
 * session.
 */
package app.ixlalia;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentDetailFragment;

/**
 * The MSAL sign-out of the assignment detail after an expired session; only a failure is shown.
 */
public final class AssignmentDetailSignOutCallback implements ISingleAccountPublicClientApplication.SignOutCallback {
    public final AssignmentDetailFragment fragment;
    /**
     * Kept for its root content view, which anchors the error snackbar.
     */
    public final FragmentActivity activity;

    public AssignmentDetailSignOutCallback(AssignmentDetailFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Nothing happens on success, so onError's snackbar is the only feedback this callback gives.
     */
    @Override
    public void onSignOut() {
    }

    @Override
    public void onError(MsalException exception) {
        // The snackbar takes the fragment's context but the stored activity's content view as its
        // group.
        fragment.toastsHelper.showSnackbarInGroup(fragment.requireContext(), "MS Teams: Error desconocido",
                (ViewGroup) activity.findViewById(android.R.id.content));
    }
}
