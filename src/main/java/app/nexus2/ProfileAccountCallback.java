package app.nexus2;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.valritro.uanlapp.ui.main.profile.ProfileFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

/**
 * Current-account callback of the profile screen. Loading the account readies the MSAL client for
 * ProfileFragment.signOut(); losing the account drops the stored Teams token, as signOut() does.
 */
public final class ProfileAccountCallback implements ISingleAccountPublicClientApplication.CurrentAccountCallback {
    public final ProfileFragment fragment;

    public ProfileAccountCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAccountLoaded(IAccount activeAccount) {
    }

    @Override
    public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
        if (currentAccount == null) {
            fragment.getEditor().remove(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.TOKENMSTEAMS));
            fragment.getEditor().apply();
        }
    }

    @Override
    public void onError(MsalException exception) {
    }
}
