/*
 * Handles each passenger-login Result as a Kotlin Function1 and always returns Unit. On success it
 * stores the session id and asks ObritraHtmlUtils to navigate from the main menu. A 401 failure
 * picks re-registration, middleware logout, or a local token clear, then observes the view model's
 * remove-token and logout results. The observers it attached last are kept in fields, so a later
 * 401 on the same handler replaces them rather than adding more.
 */
package mainmenu;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.menu.MainMenuFragment;
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import app.api.Result;
import app.welnorel.response.WelnoRelLoginPassengerResponse;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.maintemp.MiddlewareTokenRegistrar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import navigation.LogoutDirections;

/**
 * Reacts to the WelnoRel passenger-login result shown on the main menu. On success it stores the
 * session and opens WelnoRel. On failure it shows a message, and a 401 also starts the
 * expired-session handling.
 */
public final class MainMenuStateHandler extends Lambda<Unit> implements Function1<Result<WelnoRelLoginPassengerResponse>, Unit> {
    /**
     * This is the fragment whose preferences, dialog, navController and view model this handler
     * uses.
     */
    public final MainMenuFragment menuFragment;
    /**
     * This holds the observer attached at the last 401, so the next 401 can detach it before
     * attaching a new one.
     */
    private LiveDataObserver removeTokenObserver;
    private LiveDataObserver logoutObserver;

    public MainMenuStateHandler(MainMenuFragment fragment) {
        super(1);
        this.menuFragment = fragment;
    }

    @Override
    public Unit invoke(Result<WelnoRelLoginPassengerResponse> result) {
        if (result instanceof Result.Success) {
            // The dialog is cancelled first in both the success and failure branches, before any
            // navigation or message.
            MainMenuFragment.cancelDialog(this.menuFragment);
            String sessionId = ((WelnoRelLoginPassengerResponse) ((Result.Success) result).value).getSessionId();
            // A null session id leaves the stored WelnoRel token unchanged, but navigation still
            // goes ahead.
            if (sessionId != null) {
                SharedPreferences.Editor editPrefs = MainMenuFragment.getPrefsEditor(this.menuFragment);
                SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                // The session id is stored under the storage key that SharedEncryptedKeys gives
                // for TOKENTIGREBUS.
                editPrefs.putString(companion.getStorageKey(SharedEncryptedKeys.TOKENTIGREBUS), sessionId);
                ((SharedPreferences.Editor) this.menuFragment.editor.getValue()).apply();
            }
            NavController navController2 = this.menuFragment.navController;
            // With no navController yet, the session id is still saved but no navigation happens.
            if (navController2 != null) {
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController2, R.id.mainMenuFragment, R.id.action_mainMenuFragment_to_welnoRelFragment, null, 4);
            }
        } else if (result instanceof Result.Failure) {
            MainMenuFragment.cancelDialog(this.menuFragment);
            Integer errorCode = ((Result.Failure) result).errorCode;
            // A null error code, or any code other than 401, falls through to the generic message
            // branch.
            if (errorCode != null && errorCode.intValue() == 401) {
                SnackbarHelper toastsHelper = this.menuFragment.getToastsHelper();
                Context requireContext = this.menuFragment.requireContext();
                String string = this.menuFragment.getString(R.string.expired_session_label);
                MainMenuFragment mainMenuFragment = this.menuFragment;
                View findViewById = mainMenuFragment.requireActivity().findViewById(android.R.id.content);
                toastsHelper.showSnackbarInGroup(requireContext, string, (ViewGroup) findViewById);
                // This dialog is shown again after the snackbar; the local-clear branch below
                // cancels it before navigating.
                MainMenuFragment.showDialog(this.menuFragment);
                final MainMenuFragment mainMenuFragment2 = this.menuFragment;
                NavController navController3 = mainMenuFragment2.navController;
                // Without a navController the 401 branch stops after the snackbar and dialog, and
                // no token handling or observers are set up.
                if (navController3 != null) {
                    SharedPreferences prefs = MainMenuFragment.getPrefs(mainMenuFragment2);
                    SharedEncryptedKeys.Companion companion2 = SharedEncryptedKeys.Companion;
                    // Both reads default to "", so a missing key is handled the same as an empty
                    // token.
                    String string2 = prefs.getString(companion2.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                    String string3 = ((SharedPreferences) mainMenuFragment2.sharedPreferences.getValue()).getString(companion2.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                    // With both tokens re-register, with only the middleware token log out, otherwise clear the stored tokens and navigate away
                    if ((string2 == null || string2.length() == 0 ? 1 : 0) == 0 && !(string3 == null || string3.length() == 0)) {
                        // The FCM token, the middleware view model and the middleware token are
                        // handed to the registrar.
                        MiddlewareTokenRegistrar.registerToken(string3, (Middleware2ViewModel) mainMenuFragment2.middleware2ViewModel.getValue(), string2);
                    } else {
                        if ((string2 == null || string2.length() == 0 ? 1 : 0) == 0 && (string3 == null || string3.length() == 0)) {
                            ((Middleware2ViewModel) mainMenuFragment2.middleware2ViewModel.getValue()).logout(string2);
                        } else {
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) mainMenuFragment2.editor.getValue();
                            Context requireContext2 = mainMenuFragment2.requireContext();
                            // Stored auth tokens are cleared through the fragment's editor before
                            // navigating to the logout destination.
                            ObritraHtmlUtils.clearAuthTokens(editor, requireContext2);
                            Dialog dialog = mainMenuFragment2.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                dialog.cancel();
                            }
                            navController3.navigate(LogoutDirections.actionLogout());
                        }
                    }
                    // The observers are attached in every 401 branch after the call above has
                    // started. If the LiveData already holds a value, the new observer receives it
                    // once the view lifecycle is active.
                    LiveData liveData = ((Middleware2ViewModel) mainMenuFragment2.middleware2ViewModel.getValue()).getRemoveTokenResult();
                    LifecycleOwner viewLifecycleOwner = mainMenuFragment2.getViewLifecycleOwner();
                    SavedKeyHandler savedKeyHandler = new SavedKeyHandler(mainMenuFragment2, string2);
                    // The previous observer is detached first, so repeated 401s handled by this
                    // instance do not stack observers on the same LiveData.
                    if (this.removeTokenObserver != null) {
                        liveData.removeObserver(this.removeTokenObserver);
                    }
                    this.removeTokenObserver = new LiveDataObserver(savedKeyHandler, 1);
                    liveData.observe(viewLifecycleOwner, this.removeTokenObserver);
                    LiveData liveData2 = ((Middleware2ViewModel) mainMenuFragment2.middleware2ViewModel.getValue()).getLogoutResult();
                    LifecycleOwner viewLifecycleOwner2 = mainMenuFragment2.getViewLifecycleOwner();
                    // The logout-result handler gets the fragment and the navController captured
                    // above.
                    SessionClearHandler sessionHandler = new SessionClearHandler(mainMenuFragment2, navController3);
                    if (this.logoutObserver != null) {
                        liveData2.removeObserver(this.logoutObserver);
                    }
                    this.logoutObserver = new LiveDataObserver(sessionHandler, 2);
                    liveData2.observe(viewLifecycleOwner2, this.logoutObserver);
                }
            } else {
                // This branch covers every failure that is not a 401, including a missing error
                // code, and shows a fixed message.
                SnackbarHelper toastsHelper2 = this.menuFragment.getToastsHelper();
                Context requireContext3 = this.menuFragment.requireContext();
                MainMenuFragment mainMenuFragment6 = this.menuFragment;
                View findViewById2 = mainMenuFragment6.requireActivity().findViewById(android.R.id.content);
                toastsHelper2.showSnackbarInGroup(requireContext3, "Error desconocido", (ViewGroup) findViewById2);
            }
        }
        // Unit is returned whatever the result type, including a Result that is neither Success
        // nor Failure.
        return Unit.INSTANCE;
    }
}
