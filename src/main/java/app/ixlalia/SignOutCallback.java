/*
 * Handles the result of the Teams sign-out started from LoginIxlaLiaFragment. On success it clears
 * the stored token, clears the account view and confirms with a snackbar. On failure it only shows
 * a snackbar.
 */
package app.ixlalia;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.ixlalia.LoginIxlaLiaFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

/**
 * The Teams sign-out of LoginIxlaLiaFragment: the stored Teams token goes and the screen shows no
 * account.
 */
public final class SignOutCallback implements ISingleAccountPublicClientApplication.SignOutCallback {
    public final LoginIxlaLiaFragment fragment;
    public final FragmentActivity activity;

    public SignOutCallback(LoginIxlaLiaFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onSignOut() {
        // Removes the key rather than writing an empty value, so later reads of TOKENMSTEAMS get
        // their default. apply() writes asynchronously.
        fragment.securityHelper.getEncryptedPreferences(fragment.requireContext()).edit()
                .remove(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.TOKENMSTEAMS)).apply();
        // Passing null makes the screen show no signed-in account.
        fragment.showAccount(null);
        // The confirmation comes from a string resource, while the error message below is fixed
        // text.
        fragment.preferencesHelper.showSnackbarInGroup(fragment.requireContext(), fragment.getString(R.string.close_session_ms_teams),
                (ViewGroup) activity.findViewById(android.R.id.content));
    }

    @Override
    public void onError(MsalException exception) {
        // On failure the stored token and the account view are left unchanged.
        fragment.preferencesHelper.showSnackbarInGroup(fragment.requireContext(), "MS Teams: Error desconocido",
                (ViewGroup) activity.findViewById(android.R.id.content));
    }
}
