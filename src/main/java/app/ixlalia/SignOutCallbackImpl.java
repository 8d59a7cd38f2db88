package app.ixlalia;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentsFragment;

/**
 * Closes the assignments screen's session when signing out succeeds, and shows an error message
 * when it fails.
 */
public final class SignOutCallbackImpl implements ISingleAccountPublicClientApplication.SignOutCallback {

    public final AssignmentsFragment fragment;
    public final FragmentActivity activity;

    /**
     * SignOutCallbackImpl Initializer
     *
     * @param fragment The [AssignmentsFragment]
     * @param activity The [FragmentActivity]
     **/
    public SignOutCallbackImpl(AssignmentsFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onError(MsalException exception) {
        // Any sign-out error shows the same generic message, and the exception details are not
        // shown.
        fragment.getSnackbarHelper().showSnackbarInGroup(
                fragment.requireContext(),
                "MS Teams: Error desconocido",
                (ViewGroup) activity.findViewById(android.R.id.content)
        );
    }

    /**
     * A sign-out that the user asked for on the assignments screen closes the session as signed
     * out: the stored token goes, the message shows and the screen returns home. After an expired
     * session, closeSession(false) has already left the screen, and nothing more happens.
     */
    @Override
    public void onSignOut() {
        NavController navController = fragment.getNavController();
        if (fragment.isAdded() && navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.assignmentsFragment) {
            fragment.closeSession(true);
        }
    }
}
