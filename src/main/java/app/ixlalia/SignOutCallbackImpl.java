package app.ixlalia;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentsFragment;

/**
 * Shows an error message when signing out fails.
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
     * A successful sign-out takes no action in this callback.
     */
    @Override
    public void onSignOut() {
    }
}
