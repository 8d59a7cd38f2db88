/*
 * Wires the three buttons in onCreateView, then in onViewCreated creates the MSAL single-account
 * client asynchronously and shows whatever account it reports. singleAccountApp stays null until
 * the creation callback fires, so anything reading it must allow for that. Account and error
 * callbacks can arrive after the fragment has left its activity, which is why showAccount and
 * showError check isAdded first. cancelListener pops the main nav graph's back stack.
 */
package com.valritro.uanlapp.ui.main.ixlalia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.valritro.uanlapp.R;

import javax.inject.Inject;

import app.ixlalia.LoginClickListener;
import app.ixlalia.LoginIxlaLiaInjector;
import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;
import app.zaldarix.ZaldarixHiltFragment;

/**
 * Teams sign-in (destination singleAccountModeFragment, opened from the home screen when no Teams
 * account is signed in): shows the signed-in account, and signs in (then on to the assignments),
 * signs out or cancels through LoginClickListener.
 */
public final class LoginIxlaLiaFragment extends ZaldarixHiltFragment {

    /** Told when the user leaves without signing in. */
    public interface CancelListener {
        /**
         * A single method, so onViewCreated can set cancelListener from a lambda.
         */
        void onCancel();
    }

    /** The Microsoft Graph permissions that the Teams assignment screens read. */
    public final String[] scopes = {"User.Read", "EduAssignments.ReadBasic", "EduRoster.ReadBasic"};

    /**
     * Set by inject() through the LoginIxlaLiaInjector component.
     */
    @Inject
    public SecurityHelper securityHelper;

    @Inject
    public SnackbarHelper preferencesHelper;

    @Inject
    public AnalyticsTracker analyticsTracker;

    /**
     * Null until the creation callback in onViewCreated stores the created application; a failed
     * creation leaves it null.
     */
    public ISingleAccountPublicClientApplication singleAccountApp;
    public CancelListener cancelListener;
    public NavController navController;
    /**
     * Null before onCreateView runs; showAccount skips the update while it is.
     */
    public TextView currentUser;

    @Override
    protected void inject() {
        ((LoginIxlaLiaInjector) generatedComponent()).injectLoginIxlaLiaFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_login_ixla_lia, container, false);
        currentUser = root.findViewById(R.id.current_user);
        // LoginClickListener gets kind 0 for cancel, 1 for sign in and 2 for sign out.
        root.findViewById(R.id.btn_cancel).setOnClickListener(new LoginClickListener(this, 0));
        root.findViewById(R.id.btn_sign_in).setOnClickListener(new LoginClickListener(this, 1));
        root.findViewById(R.id.btn_sign_out).setOnClickListener(new LoginClickListener(this, 2));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken from the activity's nav host, so it is the main app graph's controller, not one
        // nested in this fragment.
        navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment);
        cancelListener = () -> {
            if (navController != null) {
                navController.popBackStack();
            }
        };
        // Shows the signed-out text at once, so the label is filled while the client is still
        // being created.
        showAccount(null);
        // Configuration comes from the raw resource auth_config_single_account; the result arrives
        // through onCreated or onError.
        PublicClientApplication.createSingleAccountPublicClientApplication(requireContext(), R.raw.auth_config_single_account,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        singleAccountApp = application;
                        // onAccountLoaded gives the current account, possibly null, and
                        // onAccountChanged the account that replaced an earlier one.
                        application.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
                            @Override
                            public void onAccountLoaded(IAccount activeAccount) {
                                showAccount(activeAccount);
                            }

                            @Override
                            public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
                                showAccount(currentAccount);
                            }

                            @Override
                            public void onError(MsalException exception) {
                                showError();
                            }
                        });
                    }

                    // Creation failures and account-loading failures end in the same generic
                    // snackbar.
                    @Override
                    public void onError(MsalException exception) {
                        showError();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on each resume rather than once per creation, so every return to this screen
        // counts as a view.
        AnalyticsTracker.trackWithDefaults(analyticsTracker, "screen", "teams-inicio-sesion", "LoginIxlaLiaFragment", null, 8);
    }

    /** The signed-in account's user name, or that no account is signed in. */
    public void showAccount(IAccount account) {
        // getString needs the fragment attached, so callbacks that arrive after detaching change
        // nothing.
        if (currentUser != null && isAdded()) {
            currentUser.setText(account != null ? account.getUsername() : getString(R.string.ms_teams_signed_out));
        }
    }

    private void showError() {
        if (isAdded()) {
            // The snackbar is placed in the activity's content view rather than this fragment's
            // view.
            preferencesHelper.showSnackbarInGroup(requireContext(), "MS Teams: Error desconocido",
                    (ViewGroup) requireActivity().findViewById(android.R.id.content));
        }
    }
}
