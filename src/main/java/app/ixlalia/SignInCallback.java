package app.ixlalia;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.ixlalia.LoginIxlaLiaFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

/**
 * The Teams sign-in of LoginIxlaLiaFragment: the access token is stored (TOKENMSTEAMS, which the
 * assignment screens send) and the signed-in account goes on to the assignments; a failure is
 * shown, a cancel leaves the screen as it is.
 */
public final class SignInCallback implements AuthenticationCallback {
    public final LoginIxlaLiaFragment fragment;
    public final FragmentActivity activity;

    public SignInCallback(LoginIxlaLiaFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onSuccess(IAuthenticationResult result) {
        fragment.securityHelper.getEncryptedPreferences(fragment.requireContext()).edit()
                .putString(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.TOKENMSTEAMS), result.getAccessToken()).apply();
        fragment.showAccount(result.getAccount());
        if (fragment.navController != null) {
            fragment.navController.navigate(R.id.assignmentsFragment);
        }
    }

    @Override
    public void onError(MsalException exception) {
        fragment.preferencesHelper.showSnackbarInGroup(fragment.requireContext(), "MS Teams: " + exception.getMessage(),
                (ViewGroup) activity.findViewById(android.R.id.content));
    }

    @Override
    public void onCancel() {
    }
}
