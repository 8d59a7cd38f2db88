/*
 * Handles a Nexus login result for the home screen. A success with no message stores the Nexus
 * token, role id and academic area id, then navigates to the teacher or student hub. A success
 * carrying a message shows it in a snackbar and, for four specific codes, tears down the
 * middleware session before logging out. A failure shows a generic snackbar. After every result
 * the view model's login results are reset to null.
 */
package app.ui.maintemp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.api.Result;
import app.navigation.LogoutNavigation;
import model2.UserSession;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.main.ObserverCallback;

import com.valritro.uanlapp.ui.main.MainTempFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nexus.dto.NexusLoginResponse;

/**
 * Observa los cambios de resultado de nexusViewModel.loginResult
 */
public final class UserProfileResultHandler extends Lambda<Unit> implements Function1<Result<? extends NexusLoginResponse>, Unit> {
    public final MainTempFragment fragment;

    public UserProfileResultHandler(MainTempFragment mainTempFragment) {
        super(1);
        this.fragment = mainTempFragment;
    }

    @Override
    public final Unit invoke(Result<? extends NexusLoginResponse> result) {
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            String message = ((NexusLoginResponse) success.value).getMessage();
            // A null or empty message marks the login as accepted; any text means the reply
            // carries a code and message to show.
            if (message == null || message.length() == 0) {
                this.fragment.dismissLoadingDialog();
                String token = ((NexusLoginResponse) success.value).getSession().getToken();
                // A null token is not written, so any token stored earlier stays; role and area
                // are written every time.
                if (token != null) {
                    this.fragment.getPreferencesEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENNEXUS), token);
                    this.fragment.getPreferencesEditor().apply();
                }
                int role = ((NexusLoginResponse) success.value).getSession().getRolId();
                this.fragment.getPreferencesEditor().putInt(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ROLNEXUS), role);
                this.fragment.getPreferencesEditor().apply();
                int area = ((NexusLoginResponse) success.value).getSession().getAreaAcademicaId();
                this.fragment.getPreferencesEditor().putInt(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.AREANEXUS), area);
                this.fragment.getPreferencesEditor().apply();
                NavController navController = this.fragment.getNavController();
                if (navController != null) {
                    UserSession findSession = this.fragment.getUserDao().getPrimarySource();
                    // The teacher hub is chosen only when a primary session exists and reports
                    // isProfessor; a missing session falls back to the student hub.
                    NavDirections actionGlobalNexusStudentHubFragment = findSession != null && findSession.isProfessor() ? new ActionToNexusTeacherHubFragment(null) : new ActionToNexusStudentHubFragment(null);
                    NavController navController2 = this.fragment.getNavController();
                    if (navController2 != null) {
                        navController2.navigate(actionGlobalNexusStudentHubFragment);
                    }
                }
            } else {
                this.fragment.dismissLoadingDialog();
                SnackbarHelper toastsHelper = this.fragment.getToastsHelper();
                Context requireContext = this.fragment.requireContext();
                // For code 2007 and message "X" the snackbar text is "2007 - X".
                String snackbarMessage = StringBuilders.newStringBuilder(requireContext, "requireContext()").append(((NexusLoginResponse) success.value).getCode()).append(" - ").append(((NexusLoginResponse) success.value).getMessage()).toString();
                this.fragment.getToastsHelper();
                View contentView = this.fragment.requireActivity().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(contentView, "requireActivity().findVi\u2026yId(android.R.id.content)");
                toastsHelper.showSnackbarInGroup(requireContext, snackbarMessage, (ViewGroup) contentView);
                // Only these four codes end the session; any other code just shows the snackbar
                // and leaves the user on this screen.
                if (((NexusLoginResponse) success.value).getCode() == 2007 || ((NexusLoginResponse) success.value).getCode() == 1001 || ((NexusLoginResponse) success.value).getCode() == 2011 || ((NexusLoginResponse) success.value).getCode() == 2004) {
                    // The loading dialog is shown again while the teardown runs;
                    // SessionClearObserver or the local branch below dismisses it.
                    this.fragment.showLoadingDialog();
                    NavController navController3 = this.fragment.getNavController();
                    if (navController3 != null) {
                        String string = this.fragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                        String string2 = this.fragment.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                        // There are three cases by stored token. With both the middleware and FCM
                        // tokens, the middleware is asked to remove the FCM token using the
                        // session token. With only a middleware token, logout is called directly.
                        // With no middleware token, local tokens are cleared and the app navigates
                        // without any server call.
                        if (string != null && string.length() != 0 && string2 != null && string2.length() != 0) {
                            MiddlewareTokenRegistrar.registerToken(string2, this.fragment.getMiddleware2ViewModel(), string);
                        } else if (string != null && string.length() != 0 && (string2 == null || string2.length() == 0)) {
                            this.fragment.getMiddleware2ViewModel().logout(string);
                        } else {
                            ObritraHtmlUtils.clearAuthTokens(this.fragment.getPreferencesEditor(), this.fragment.requireContext());
                            this.fragment.dismissLoadingDialog();
                            navController3.navigate(LogoutNavigation.create());
                        }
                        // The removal result goes to ReloadObserver, which calls logout, and the
                        // logout result goes to SessionClearObserver, which clears tokens and
                        // navigates. Both are observed with the view lifecycle owner, so they are
                        // removed once the view is destroyed.
                        this.fragment.getMiddleware2ViewModel().getRemoveTokenResult().observe(this.fragment.getViewLifecycleOwner(), new ObserverCallback(new ReloadObserver(this.fragment, string), 10));
                        this.fragment.getMiddleware2ViewModel().getLogoutResult().observe(this.fragment.getViewLifecycleOwner(), new ObserverCallback(new SessionClearObserver(this.fragment, navController3), 11));
                    }
                }
            }
        } else if (result instanceof Result.Failure) {
            // A failure has no code to show, so only the fixed "Error desconocido" text is shown
            // and no logout is started.
            this.fragment.dismissLoadingDialog();
            SnackbarHelper toastsHelper2 = this.fragment.getToastsHelper();
            Context requireContext2 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            this.fragment.getToastsHelper();
            View contentView2 = this.fragment.requireActivity().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(contentView2, "requireActivity().findVi\u2026yId(android.R.id.content)");
            toastsHelper2.showSnackbarInGroup(requireContext2, "Error desconocido", (ViewGroup) contentView2);
        }
        ((MutableLiveData) this.fragment.getNexusViewModel().getLoginResults()).setValue(null);
        // The view model's login results now hold null, so a later observer, such as one on a
        // recreated view, does not handle this same result again; null matches neither branch
        // above.
        return Unit.INSTANCE;
    }
}
