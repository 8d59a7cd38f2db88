package app.ixlalia;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.exception.MsalException;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.ixlalia.LoginIxlaLiaFragment;

/**
 * The Teams sign-in of LoginIxlaLiaFragment: a signed-in account goes on to the assignments; a
 * failure is shown, a cancel leaves the screen as it is.
 */
public final class SignInCallback implements AuthenticationCallback {
    public final LoginIxlaLiaFragment fragment;
    public final FragmentActivity activity;

    public SignInCallback(LoginIxlaLiaFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onSuccess(IAccount account) {
        fragment.showAccount(account);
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
