/*
 * Reacts to each result carrying a login response for MainMenuFragment. A success with no message
 * stores the session token, role and area in preferences and moves to the student hub. A success
 * with a message is an error: it is shown, and four codes also start ending the session. That path
 * picks between registering the FCM token, logging out, or clearing tokens and opening login, then
 * watches the token-removal and logout results through ServiceResultHandler and a LiveDataObserver
 * around SessionSaveHandler. A failure only shows a generic error.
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

import app.ui.main.ObserverCallback;

import app.ui.maintemp.MiddlewareTokenRegistrar;
import app.ui.maintemp.StringBuilders;

import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;

import navigation.SessionDestinations;

import nexus.dto.NexusLoginResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends the Kotlin Lambda with arity 1 so it can be passed wherever a one-argument function is
 * expected, such as a LiveDataObserver.
 */
public final class MainMenuResultHandler extends Lambda implements Function1 {

    public final MainMenuFragment fragment;
    /**
     * The observer last attached to the token-removal result, kept so the next error result can
     * detach it before attaching a new one.
     */
    private ObserverCallback tokenObserver;
    /**
     * Same role for the logout-result observer; both stay null until an error result first reaches
     * the session-ending path.
     */
    private LiveDataObserver sessionObserver;

    @Override
    public Object invoke(Object obj) {
        // Any result that is neither Success nor Failure falls through both branches and just
        // returns Unit.
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            boolean z = false;
            // A null or empty message marks the success case, and z is true then; for example,
            // message "" gives z true and takes the save-and-navigate branch.
            if (((NexusLoginResponse) success.value).getMessage() == null || ((NexusLoginResponse) success.value).getMessage().length() == 0) {
                z = true;
            }
            if (!z) {
                // Cancelar dialog de progreso y mostrar mensaje que indica error
                MainMenuFragment.cancelDialog(fragment);
                SnackbarHelper toastsHelper = this.fragment.getToastsHelper();
                Context context = this.fragment.requireContext();
                // The text is the code, a dash and the message: code 1001 with message "x" becomes
                // "1001 - x".
                String text = StringBuilders.newStringBuilder(context, "requireContext()").append(((NexusLoginResponse) success.value).getCode()).append(" - ").append(((NexusLoginResponse) success.value).getMessage()).toString();
                this.fragment.getToastsHelper();
                View findViewById = this.fragment.requireActivity().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findVi\u2026yId(android.R.id.content)");
                toastsHelper.showSnackbarInGroup(context, text, (ViewGroup) findViewById);
                // Only codes 2007, 1001, 2011 and 2004 go on to end the session; any other code,
                // for example 3000, returns right after the snackbar.
                if (((NexusLoginResponse) success.value).getCode() != 2007) {
                    if (!(((NexusLoginResponse) success.value).getCode() == 1001 ? true : ((NexusLoginResponse) success.value).getCode() == 2011)) {
                        if (((NexusLoginResponse) success.value).getCode() != 2004) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Mostrar dialog de progreso
                MainMenuFragment.showDialog(fragment);
                MainMenuFragment fragment;
                // Without a navigation controller, no token work or observer setup happens.
                NavController navController = (fragment = this.fragment).navController;
                if (navController != null) {
                    // Obtener preferences guardadas
                    SharedPreferences prefs = MainMenuFragment.getPrefs(fragment);
                    SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                    // Missing keys read as "", so an absent token and an empty one take the same
                    // branch.
                    String tokenMiddleware = prefs.getString(companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                    String tokenFcm = ((SharedPreferences) this.fragment.sharedPreferences.getValue()).getString(companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                    // There are three outcomes: both tokens present registers the FCM token; a
                    // middleware token without an FCM token logs out directly; no middleware token
                    // clears tokens and goes to login without any request.
                    if (!(tokenMiddleware == null || tokenMiddleware.length() == 0) && !(tokenFcm == null || tokenFcm.length() == 0)) {
                        // Registrar token FCM en el API de servicios
                        MiddlewareTokenRegistrar.registerToken(tokenFcm, (Middleware2ViewModel) this.fragment.middleware2ViewModel.getValue(), tokenMiddleware);
                    }
                    else if (!(tokenMiddleware == null || tokenMiddleware.length() == 0) && (tokenFcm == null || tokenFcm.length() == 0)) {
                        ((Middleware2ViewModel) this.fragment.middleware2ViewModel.getValue()).logout(tokenMiddleware);
                    }
                    else {
                        Object value = this.fragment.editor.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "<get-editor>(...)");
                        SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) value;
                        Context context1 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                        // This branch makes no request: tokens are cleared locally, an open dialog
                        // is cancelled, then login is opened.
                        ObritraHtmlUtils.clearAuthTokens(prefsEditor, context1);
                        Dialog dialog = this.fragment.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        navController.navigate(SessionDestinations.getLogin());
                    }
                    // Both observers are attached after the branch, whichever branch ran, and
                    // replace the pair attached for the previous result. Registration leads to
                    // logout, and logout leads to clearing the tokens and opening login. If a
                    // LiveData already holds a value, the new observer gets it at once. Both
                    // observers stop when the view is destroyed.
                    LiveData registerResult = ((Middleware2ViewModel) this.fragment.middleware2ViewModel.getValue()).getRemoveTokenResult();
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    ServiceResultHandler serviceHandler = new ServiceResultHandler(this.fragment, tokenMiddleware);
                    // Removing the previous observer first keeps repeated error results from
                    // stacking handlers that would each call logout again.
                    if (this.tokenObserver != null) {
                        registerResult.removeObserver(this.tokenObserver);
                    }
                    // The new handler captures this result's middleware token, which
                    // ServiceResultHandler passes to logout.
                    this.tokenObserver = new ObserverCallback(serviceHandler, 29);
                    registerResult.observe(viewLifecycleOwner, this.tokenObserver);
                    LiveData logoutResult = ((Middleware2ViewModel) this.fragment.middleware2ViewModel.getValue()).getLogoutResult();
                    LifecycleOwner viewLifecycleOwner1 = this.fragment.getViewLifecycleOwner();
                    SessionSaveHandler sessionHandler = new SessionSaveHandler(this.fragment, navController);
                    if (this.sessionObserver != null) {
                        logoutResult.removeObserver(this.sessionObserver);
                    }
                    // Kind 0 is only a branch selector; LiveDataObserver forwards every value to
                    // SessionSaveHandler whatever the kind.
                    this.sessionObserver = new LiveDataObserver(sessionHandler, 0);
                    logoutResult.observe(viewLifecycleOwner1, this.sessionObserver);
                }
            }
            else {
                // On the success path the dialog is closed first, then session data is written.
                MainMenuFragment.cancelDialog(this.fragment);
                // Guardar token de nexus
                String tokenNexus = ((NexusLoginResponse) success.value).getSession().getToken();
                // The token is stored only when present, while role and area below are always
                // written, even when the token is null.
                if (tokenNexus != null) {
                    SharedPreferences.Editor prefsEditor = MainMenuFragment.getPrefsEditor(this.fragment);
                    SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                    prefsEditor.putString(companion.getStorageKey(SharedEncryptedKeys.TOKENNEXUS), tokenNexus);
                    Object value = this.fragment.editor.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-editor>(...)");
                    ((SharedPreferences.Editor) value).apply();
                }
                // Guardar rol del usuario
                int role = ((NexusLoginResponse) success.value).getSession().getRolId();
                // Role and area are ints stored under their own keys, each followed by an apply,
                // which queues the write asynchronously.
                SharedPreferences.Editor prefsEditor = MainMenuFragment.getPrefsEditor(this.fragment);
                SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                prefsEditor.putInt(companion.getStorageKey(SharedEncryptedKeys.ROLNEXUS), role);
                Object value = this.fragment.editor.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-editor>(...)");
                ((SharedPreferences.Editor) value).apply();
                // Guardar area del usuario
                int area = ((NexusLoginResponse) success.value).getSession().getAreaAcademicaId();
                SharedPreferences.Editor prefsEditor2 = MainMenuFragment.getPrefsEditor(this.fragment);
                SharedEncryptedKeys.Companion companion2 = SharedEncryptedKeys.Companion;
                prefsEditor2.putInt(companion2.getStorageKey(SharedEncryptedKeys.AREANEXUS), area);
                Object value1 = this.fragment.editor.getValue();
                Intrinsics.checkNotNullExpressionValue(value1, "<get-editor>(...)");
                ((SharedPreferences.Editor) value1).apply();
                // Navegar al hub de estudiantes del modulo de nexus
                NavController navController = this.fragment.navController;
                if (navController != null) {
                    // Passes the main menu destination id along with the action to the student
                    // hub.
                    ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.mainMenuFragment, R.id.action_mainMenuFragment_to_nexus_student_hub_fragment, null, 4);
                }
            }
        }
        else if (result instanceof Result.Failure) {
            // Cancelar dialog de progreso y mostrar mensaje que indica error desconocido
            MainMenuFragment.cancelDialog(fragment);
            // The failure carries no detail here, so a fixed text is shown in the activity's
            // content view.
            SnackbarHelper toastsHelper = this.fragment.getToastsHelper();
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            this.fragment.getToastsHelper();
            View findViewById2 = this.fragment.requireActivity().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "requireActivity().findVi\u2026yId(android.R.id.content)");
            toastsHelper.showSnackbarInGroup(requireContext, "Error desconocido", (ViewGroup) findViewById2);
        }
        return Unit.INSTANCE;
    }

    public MainMenuResultHandler(MainMenuFragment mainMenuFragment) {
        // Arity 1 for Lambda; the fragment is the only captured state besides the two observer
        // fields.
        super(1);
        this.fragment = mainMenuFragment;
    }

}
