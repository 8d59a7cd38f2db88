/*
 * Handles each value of the passenger login result. On success it saves the returned session id in
 * preferences and moves on to the WelnoRel screen. On a failure with error code 401 it shows the
 * expired-session message and winds down the middleware session, and on any other failure it shows
 * a generic error. The 401 path either hands both stored tokens to MiddlewareTokenRegistrar, logs
 * out the middleware token, or clears tokens locally and navigates to logout. It then observes the
 * middleware view model's remove-token and logout results. Every call ends by resetting the login
 * result state to null.
 */
package app.ui.maintemp;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.api.Result;
import app.welnorel.response.WelnoRelLoginPassengerResponse;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.main.ObserverCallback;
import app.navigation.LogoutNavigation;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.MainTempFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts to the Tigre Bus passenger login result: on success the token is stored and the Tigre Bus
 * screen is opened, on failure an error is shown and an expired session (HTTP 401) is handled.
 */
public final class MainTempEventLambda extends Lambda implements Function1 {
    /**
     * Host fragment that supplies dialogs, preferences, navigation and view models. requireContext
     * and requireActivity throw when it is not attached, so failures must be handled while it is
     * attached.
     */
    public final MainTempFragment fragment;

    public MainTempEventLambda(MainTempFragment fragment) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Result result = (Result) value;
        if (result instanceof Result.Success) {
            fragment.dismissLoadingDialog();
            String authToken = ((WelnoRelLoginPassengerResponse) ((Result.Success) result).value).getSessionId();
            // A null session id skips storage but still leads to the navigation below.
            if (authToken != null) {
                SharedPreferences.Editor editor = fragment.getPreferencesEditor();
                SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                editor.putString(companion.getStorageKey(SharedEncryptedKeys.TOKENTIGREBUS), authToken);
                fragment.getPreferencesEditor().apply();
            }
            final NavController navController = fragment.getNavController();
            // Navigation is skipped without notice when the fragment has no controller.
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.mainTempFragment, R.id.action_mainTempFragment_to_welnoRelFragment, null, 4);
            }
        } else if (result instanceof Result.Failure) {
            fragment.dismissLoadingDialog();
            // Only an explicit 401 takes the expired-session path; a null error code falls through
            // to the generic error.
            if (((Result.Failure) result).errorCode != null && ((Result.Failure) result).errorCode.intValue() == 401) {
                SnackbarHelper toastssHelper = fragment.getToastsHelper();
                Context requireContext = fragment.requireContext();
                String string = fragment.getString(R.string.expired_session_label);
                fragment.getToastsHelper();
                FragmentActivity activity = fragment.requireActivity();
                int i = android.R.id.content;
                toastssHelper.showSnackbarInGroup(requireContext, string, (ViewGroup) activity.findViewById(i));
                // The loading dialog is shown again while the middleware calls run. Within this
                // method, only the branch with no middleware token dismisses it.
                fragment.showLoadingDialog();
                NavController navController2 = fragment.getNavController();
                if (navController2 != null) {
                    SharedEncryptedKeys.Companion companion2 = SharedEncryptedKeys.Companion;
                    // Both tokens default to an empty string, and an empty string counts as
                    // missing in the checks below.
                    String string2 = fragment.getPreferences().getString(companion2.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                    String string3 = fragment.getPreferences().getString(companion2.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                    boolean hasMiddleToken = string2 != null && string2.length() != 0;
                    boolean hasFcmToken = string3 != null && string3.length() != 0;
                    // With both tokens present, both go to the registrar. With only the middleware
                    // token, that token is logged out. Without a middleware token, an FCM token
                    // alone is ignored and the stored tokens are cleared.
                    if (hasMiddleToken && hasFcmToken) {
                        MiddlewareTokenRegistrar.registerToken(string3, fragment.getMiddleware2ViewModel(), string2);
                    } else if (hasMiddleToken) {
                        fragment.getMiddleware2ViewModel().logout(string2);
                    } else {
                        // No middleware token: drop the stored tokens and go back to login
                        SharedPreferences.Editor preferencesEditor = fragment.getPreferencesEditor();
                        Context requireContext2 = fragment.requireContext();
                        ObritraHtmlUtils.clearAuthTokens(preferencesEditor, requireContext2);
                        fragment.dismissLoadingDialog();
                        NavDirections action = LogoutNavigation.create();
                        navController2.navigate(action);
                    }
                    // Both observers are attached in every branch, including after the local
                    // logout navigation. They are bound to the view lifecycle owner, so they stop
                    // receiving updates when the view is destroyed.
                    LiveData loginResult = fragment.getMiddleware2ViewModel().getRemoveTokenResult();
                    LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    // RetryLoadObserver receives the middleware token read above, even when it is
                    // empty.
                    RetryLoadObserver retryObserver = new RetryLoadObserver(fragment, string2);
                    loginResult.observe(owner, new ObserverCallback(retryObserver, 12));
                    LiveData logoutResult = fragment.getMiddleware2ViewModel().getLogoutResult();
                    LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
                    LogoutSessionObserver logoutSessionObserver = new LogoutSessionObserver(fragment, navController2);
                    logoutResult.observe(owner2, new ObserverCallback(logoutSessionObserver, 13));
                }
            } else {
                SnackbarHelper toastsHelper3 = fragment.getToastsHelper();
                Context requireContext3 = fragment.requireContext();
                fragment.getToastsHelper();
                FragmentActivity activity2 = fragment.requireActivity();
                int i2 = android.R.id.content;
                toastsHelper3.showSnackbarInGroup(requireContext3, "Error desconocido", (ViewGroup) activity2.findViewById(i2));
            }
        }
        // Runs for success, failure and any other value. LiveData hands its latest value to each
        // new observer, so clearing it keeps a finished result from being handled again.
        fragment.getWelnoRelViewModel().getLoginResultState().setValue(null);
        return Unit.INSTANCE;
    }
}
