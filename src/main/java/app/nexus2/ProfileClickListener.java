package app.nexus2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.profile.ProfileFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import app.ui.LoadingDialog;
import app.ui.maintemp.MiddlewareTokenRegistrar;

/**
 * Click handler of the profile screen; index tells the sources apart: 0 the logout button,
 * 1 the privacy notice, 2 the toolbar's start (back) icon, 3 the credential button (the student's
 * virtual credential, or the employee's badge).
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int index;

    public ProfileClickListener(ProfileFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ProfileFragment fragment = this.fragment;
        NavController navController = fragment.navController;
        switch (index) {
            case 0: {
                // A loading dialog stays up until ProfileSyncAction handles the logout result and
                // dismisses it.
                LoadingDialog loading = new LoadingDialog(fragment.requireContext());
                loading.show();
                fragment.setLogoutDialog(loading.dialog);
                fragment.signOut();
                // As the session-expiry handlers do: the push token is removed first, then the
                // session is ended whatever that answer was.
                String token = SharedEncryptedKeys.readString(SharedEncryptedKeys.TOKENMIDDLE, fragment.getPreferences(), "");
                String fcmToken = SharedEncryptedKeys.readString(SharedEncryptedKeys.FCMTOKEN, fragment.getPreferences(), "");
                fragment.getMiddlewareViewModel().getRemoveTokenResult().observe(fragment.getViewLifecycleOwner(), result -> fragment.getMiddlewareViewModel().logout(token));
                fragment.getMiddlewareViewModel().getLogoutResult().observe(fragment.getViewLifecycleOwner(), new ProfileSyncAction(fragment)::invoke);
                MiddlewareTokenRegistrar.registerToken(fcmToken, fragment.getMiddlewareViewModel(), token);
                return;
            }
            case 1: {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.privacy_link))));
                return;
            }
            case 2: {
                if (navController != null) {
                    navController.popBackStack();
                }
                return;
            }
            default: {
                if (navController != null && navController.getCurrentDestination() != null
                        && navController.getCurrentDestination().getId() == R.id.profileFragment2) {
                    Bundle args = new Bundle();
                    args.putString("CALLEDFROM", fragment.getCalledFrom());
                    // The button is labelled by role: a student's virtual credential, an employee's badge.
                    navController.navigate(fragment.getUser().isStudent() ? R.id.virtualCredentialFragment : R.id.obritra_employee_gafet, args);
                }
            }
        }
    }
}
