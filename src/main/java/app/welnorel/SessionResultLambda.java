/*
 * Acts on the result of a ticket purchase request. A Success whose ticket has a non-empty id
 * resets the student and teacher inputs, disables two controls, shows a confirmation snackbar and
 * logs an analytics event. A Failure shows an error snackbar. A 401 also shows an expired-session
 * message and then uses the stored middleware and FCM tokens to choose one of three steps:
 * register the FCM token, log out, or clear the tokens and go to the auth screen. In each 401 case
 * it then observes the view model's remove-token and logout results through TokenForwarder and
 * ClearSessionLambda.
 */
package app.welnorel;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.binding.LoginBinding;
import app.ui.SnackbarHelper;
import app.ui.maintemp.MiddlewareTokenRegistrar;

import com.google.android.material.textfield.TextInputLayout;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import transit.ErrorFromWelnoRel;
import transit.Ticket;

import app.welnorel.response.WelnoRelBuyTicketResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionResultLambda extends Lambda implements Function1 {
    public final WelnoRelFragment2 fragment;
    /**
     * The last observer this instance attached to the remove-token LiveData, kept so a later 401
     * can detach it before adding a new one.
     */
    private app.nexus.LiveDataForwarder removeTokenObserver;
    /**
     * Serves the same purpose for the logout LiveData.
     */
    private app.nexus.LiveDataForwarder logoutObserver;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        // A null argument matches neither instanceof test, so the call does nothing.
        final Result result = (Result) p1;
        if (result instanceof Result.Success) {
            // The success payload must be a WelnoRelBuyTicketResponse, or this cast throws
            // ClassCastException.
            WelnoRelBuyTicketResponse welnoRelBuyTicketResponse = (WelnoRelBuyTicketResponse) ((Result.Success) result).value;
            Ticket ticket = welnoRelBuyTicketResponse.getTicket();
            if (ticket != null) {
                WelnoRelFragment2 welnoRelFragment = this.fragment;
                String id = ticket.getId();
                // A missing ticket, a null id or an empty id skips all feedback: the inputs keep
                // their text, and no snackbar or event appears.
                if (id != null && id.length() != 0) {
                    LoginBinding binding = welnoRelFragment.binding;
                    // Each binding read checks for null again; the Kotlin intrinsic throws
                    // UninitializedPropertyAccessException if the binding was never set.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AutoCompleteTextView) binding.studentInput).setText(null);
                    LoginBinding binding2 = welnoRelFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AutoCompleteTextView) binding2.teacherInput).setText(null);
                    LoginBinding binding3 = welnoRelFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout passwordInput = (TextInputLayout) binding3.passwordInput;
                    Intrinsics.checkNotNullExpressionValue(passwordInput, "binding.layoutSelectSchedule");
                    // Both controls are disabled after a successful purchase, and nothing in this
                    // method enables them again.
                    ObritraHtmlUtils.setEnabledWithAlpha(passwordInput, false);
                    LoginBinding binding4 = welnoRelFragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView titleView = binding4.titleText;
                    Intrinsics.checkNotNullExpressionValue(titleView, "binding.btnBuy");
                    ObritraHtmlUtils.setEnabledWithAlpha(titleView, false);
                    SnackbarHelper snackbarHelper = welnoRelFragment.getToastsHelper();
                    Context requireContext = welnoRelFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    welnoRelFragment.getToastsHelper();
                    // The snackbar is placed in the activity's content view rather than this
                    // fragment's own view.
                    View findViewById = welnoRelFragment.requireActivity().findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findVi…yId(android.R.id.content)");
                    snackbarHelper.showDefaultSnackbar(requireContext, "Boleto generado correctamente", (ViewGroup) findViewById);
                    // Logged only after the confirmation snackbar, so only for a ticket with a
                    // non-empty id.
                    welnoRelFragment.firebaseAnalyticsHelper.track("event", "welnorel-ticket-bought", null, null);
                }
            }
        } else if (result instanceof Result.Failure) {
            // A null errorCode is handled like any non-401 code; only exactly 401 takes the
            // session-expiry branch. Example: 500 or null goes to the error-message path, and 401
            // goes to the else branch below.
            if (((Result.Failure) result).errorCode == null || ((Result.Failure) result).errorCode != 401) {
                if (((Result.Failure) result).errorBody != null) {
                    try {
                        // The body text is mapped onto ErrorFromWelnoRel by Gson. If getError()
                        // returns null, the NullPointerException on the lines below falls into the
                        // catch, which shows the generic message.
                        ErrorFromWelnoRel errorFromWelnoRel = (ErrorFromWelnoRel) this.fragment.getGson().fromJson(((Result.Failure) result).errorBody.string(), ErrorFromWelnoRel.class);
                        // An unparsable body shows nothing; only a thrown exception falls back to the generic message
                        if (errorFromWelnoRel != null) {

                            WelnoRelFragment2 welnoRelFragment = this.fragment;
                            SnackbarHelper snackbarHelper = welnoRelFragment.getToastsHelper();
                            Context requireContext = welnoRelFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            String string = errorFromWelnoRel.getError().getMessage();
                            welnoRelFragment.getToastsHelper();
                            View findViewById = welnoRelFragment.requireActivity().findViewById(android.R.id.content);
                            Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findVi…yId(android.R.id.content)");
                            snackbarHelper.showSnackbarInGroup(requireContext, string, (ViewGroup) findViewById);
                        }
                    } catch (Exception e) {
                        // Any exception while reading, parsing or showing the server message ends
                        // here with the generic message.
                        SnackbarHelper snackbarHelper5 = this.fragment.getToastsHelper();
                        Context requireContext3 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                        this.fragment.getToastsHelper();
                        View findViewById3 = this.fragment.requireActivity().findViewById(android.R.id.content);
                        Intrinsics.checkNotNullExpressionValue(findViewById3, "requireActivity().findVi…yId(android.R.id.content)");
                        snackbarHelper5.showSnackbarInGroup(requireContext3, "Error desconocido", (ViewGroup) findViewById3);
                    }
                } else {
                    // With no error body at all, only the generic message is shown.
                    SnackbarHelper snackbarHelper7 = this.fragment.getToastsHelper();
                    Context requireContext4 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    this.fragment.getToastsHelper();
                    View findViewById4 = this.fragment.requireActivity().findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(findViewById4, "requireActivity().findVi…yId(android.R.id.content)");
                    snackbarHelper7.showSnackbarInGroup(requireContext4, "Error desconocido", (ViewGroup) findViewById4);
                }
            } else {
                // On a 401 the expired-session message is shown and the loading dialog opened
                // before the stored tokens are examined.
                SnackbarHelper snackbarHelper9 = this.fragment.getToastsHelper();
                Context requireContext5 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                String string5 = this.fragment.getString(R.string.expired_session_label);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.expired_session_label)");
                this.fragment.getToastsHelper();
                View findViewById5 = this.fragment.requireActivity().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "requireActivity().findVi…yId(android.R.id.content)");
                snackbarHelper9.showSnackbarInGroup(requireContext5, string5, (ViewGroup) findViewById5);
                WelnoRelFragment2.showLoadingDialog(this.fragment);
                SharedPreferences staticTokenResponse = this.fragment.getPreferences();
                SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                // Both tokens default to an empty string when absent, so the checks below treat a
                // missing token and an empty one alike.
                String middleToken = staticTokenResponse.getString(companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                String fcmToken = this.fragment.getPreferences().getString(companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                // Example: middle token m and FCM token f, both non-empty, register the FCM token.
                // Middle m with an empty FCM token calls logout(m). An empty middle token,
                // whatever the FCM token, clears local tokens, closes the dialog and navigates to
                // auth right away.
                if ((middleToken == null || middleToken.length() == 0) || (fcmToken == null || fcmToken.length() == 0)) {
                    // Reached when either token is empty; logout is called only when the middle
                    // token is non-empty and the FCM token is empty.
                    if (!(middleToken == null || middleToken.length() == 0) && (fcmToken == null || fcmToken.length() == 0)) {
                        WelnoRelFragment2.getMiddlewareViewModel(this.fragment).logout(middleToken);
                    } else {
                        ObritraHtmlUtils.clearAuthTokens(
                                WelnoRelFragment2.getEditor(this.fragment),
                                this.fragment.requireContext()
                        );
                        WelnoRelFragment2.dismissLoadingDialog(this.fragment);
                        // A null NavController skips navigation, but the tokens are already
                        // cleared at this point.
                        NavController navController1 = this.fragment.navController;
                        if (navController1 != null)
                            ObritraHtmlUtils.navigateIfCurrentDestinationDefault(
                                    navController1,
                                    R.id.welnoRelFragment,
                                    R.id.action_welnoRelFragment_to_nav_auth,
                                    null,
                                    4
                            );
                    }
                } else {
                    MiddlewareTokenRegistrar.registerToken(
                            fcmToken,
                            WelnoRelFragment2.getMiddlewareViewModel(this.fragment),
                            middleToken
                    );
                }
                // The two observers below are attached in all three token cases, including the
                // case that has already navigated away.
                LiveData sessionLiveData = WelnoRelFragment2.getMiddlewareViewModel(this.fragment).getRemoveTokenResult();
                LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                TokenForwarder enrollmentList = new TokenForwarder(
                        this.fragment,
                        middleToken
                );
                // Removing the earlier observer first stops repeated 401 results from stacking
                // observers on the same LiveData; only observers created by this instance are
                // removed.
                if (this.removeTokenObserver != null) {
                    sessionLiveData.removeObserver(this.removeTokenObserver);
                }
                this.removeTokenObserver = new app.nexus.LiveDataForwarder(enrollmentList, 4);
                // Bound to the view lifecycle owner, so LiveData drops this observer when the
                // fragment's view is destroyed.
                sessionLiveData.observe(viewLifecycleOwner, this.removeTokenObserver);
                LiveData sessionLiveDat = WelnoRelFragment2.getMiddlewareViewModel(this.fragment).getLogoutResult();
                LifecycleOwner viewLifecycleOwner1 = this.fragment.getViewLifecycleOwner();
                // Handles the logout result by clearing tokens and leaving for auth, whether the
                // logout succeeded or failed.
                ClearSessionLambda clearSessionLambda = new ClearSessionLambda(this.fragment);
                if (this.logoutObserver != null) {
                    sessionLiveDat.removeObserver(this.logoutObserver);
                }
                this.logoutObserver = new app.nexus.LiveDataForwarder(clearSessionLambda, 5);
                sessionLiveDat.observe(viewLifecycleOwner1, this.logoutObserver);
            }
        }
        // Always returns Unit, as required of a Kotlin Function1 callback.
        return Unit.INSTANCE;
    }

    public SessionResultLambda(WelnoRelFragment2 fragment) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.fragment = fragment;
    }
}
