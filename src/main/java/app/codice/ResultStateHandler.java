/*
 * Handles each Result of the account request for LoansAndDebtsFragment. On success, it stores the
 * loans and fines on the fragment and fills the registration and student-name views. On failure,
 * it shows the placeholder and either displays a snackbar or, for a 404 whose message reads as an
 * invalid token, starts ending the session. That session path shows a dialog and chooses among
 * three actions based on the stored middleware and FCM tokens. It then observes the ViewModel's
 * token-removal and logout results, so TokenObserver triggers a logout and SessionExpiredObserver
 * finishes the cleanup and navigation. Every UI step re-reads fragment.binding and throws if it is
 * unset.
 */
package app.codice;

import kotlin.io.TextStreamsKt;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.api.Result;
import app.login.DialogConfigUtils;
import app.login.DialogUtils;
import app.login.WindowUtils;
import app.navigation.SessionDirections;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.binding.ToolbarLayoutBinding;
import app.ui.main.ObserverCallback;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import codice.MyAccountResponse;
import com.valritro.uanlapp.ui.main.codice.LoansAndDebtsFragment;
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import library.catalog.ErrorCode;

public final class ResultStateHandler extends Lambda implements Function1 {

    public final LoansAndDebtsFragment fragment;

    public ResultStateHandler(LoansAndDebtsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // A result that is neither Success nor Failure falls through both branches, and only Unit
        // is returned.
        Result result = (Result) obj;
        boolean z = result instanceof Result.Success;
        LoansAndDebtsFragment loansAndDebtsFragment = fragment;
        if (z) {
            Result.Success success = (Result.Success) result;
            // Both lists are replaced from the response and may be null. They are normalized only
            // in the both-empty case below.
            loansAndDebtsFragment.loans = ((MyAccountResponse) success.value).getLoans();
            loansAndDebtsFragment.fines = ((MyAccountResponse) success.value).getFines();
            // The registration goes into toolbarProfile, and the student name, title-cased, goes
            // into toolbarShare.
            ToolbarLayoutBinding binding = loansAndDebtsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding.toolbarProfile).setText(((MyAccountResponse) success.value).getRegistration());
            ToolbarLayoutBinding binding2 = loansAndDebtsFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding2.toolbarShare).setText(ObritraHtmlUtils.toTitleCase(((MyAccountResponse) success.value).getStudent()));
            // The branch runs only when neither list has items. For example, loans empty and fines
            // null enters it, while one loan and no fines skips it.
            if ((loansAndDebtsFragment.loans == null || loansAndDebtsFragment.loans.isEmpty())
                    && (loansAndDebtsFragment.fines == null || loansAndDebtsFragment.fines.isEmpty())) {
                ToolbarLayoutBinding binding3 = loansAndDebtsFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout placeholder = (ConstraintLayout) binding3.toolbarClose;
                Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
                // With nothing to list, both the placeholder and the retry button are hidden.
                ObritraHtmlUtils.setViewVisible(placeholder, false);
                ToolbarLayoutBinding binding4 = loansAndDebtsFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView retryButton = binding4.toolbarCerrarText;
                Intrinsics.checkNotNullExpressionValue(retryButton, "binding.retryBtn");
                ObritraHtmlUtils.setViewVisible(retryButton, false);
                // Null lists are replaced with empty ones, so later readers of the fields see
                // empty lists rather than null.
                loansAndDebtsFragment.fines = EmptyList.INSTANCE;
                loansAndDebtsFragment.loans = EmptyList.INSTANCE;
            }
        } else if (result instanceof Result.Failure) {
            // Every failure shows the placeholder and hides the retry button, before any message
            // handling.
            ToolbarLayoutBinding binding5 = loansAndDebtsFragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout placeholder2 = (ConstraintLayout) binding5.toolbarClose;
            Intrinsics.checkNotNullExpressionValue(placeholder2, "binding.placeholder");
            ObritraHtmlUtils.setViewVisible(placeholder2, true);
            ToolbarLayoutBinding binding6 = loansAndDebtsFragment.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView retryButton2 = binding6.toolbarCerrarText;
            Intrinsics.checkNotNullExpressionValue(retryButton2, "binding.retryBtn");
            ObritraHtmlUtils.setViewVisible(retryButton2, false);
            Result.Failure failure = (Result.Failure) result;
            // A null code or any code other than 404 shows the fixed "Error desconocido" snackbar,
            // and the error body is not read.
            if (failure.errorCode == null || failure.errorCode.intValue() != 404) {
                SnackbarHelper snackbarHelper = loansAndDebtsFragment.getSnackbarHelper();
                Context requireContext = loansAndDebtsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                loansAndDebtsFragment.getSnackbarHelper();
                // The snackbar is placed in the activity's content root, not in this fragment's
                // view.
                View findViewById = loansAndDebtsFragment.requireActivity().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findVi…yId(android.R.id.content)");
                snackbarHelper.showSnackbarInGroup(requireContext, "Error desconocido", (ViewGroup) findViewById);
            } else {
                // A 404 body carries a message; an invalid token ends the session
                ErrorCode errorResponse = (ErrorCode) loansAndDebtsFragment.getGson().fromJson(TextStreamsKt.readText(failure.errorBody.charStream()), ErrorCode.class);
                // The error body is read fully as text and parsed by Gson into ErrorCode.
                // Malformed JSON makes fromJson throw, and a null parse result skips all further
                // handling.
                if (errorResponse != null) {
                    // A missing or empty message ends handling silently, and only the placeholder
                    // change remains.
                    if (errorResponse.getMessage() != null && errorResponse.getMessage().length() != 0) {
                        // Lowercasing with Locale.ROOT makes the check ignore case regardless of
                        // device language. For example, "Token Inválido." matches.
                        String lowerCase = errorResponse.getMessage().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        if (Intrinsics.areEqual(lowerCase, "token inválido.")) {
                            Dialog dialog = loansAndDebtsFragment.loadingDialog;
                            // A dialog that is already showing is cancelled before the field is
                            // pointed at the new one.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.cancel();
                            }
                            Context context = loansAndDebtsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            Intrinsics.checkNotNullParameter(context, "context");
                            // The new dialog is kept in loadingDialog so that the no-token branch
                            // below can cancel it.
                            Dialog gridtestdialog = DialogUtils.showDialog(context);
                            Window window = gridtestdialog.getWindow();
                            if (window != null) {
                                WindowUtils.setBackgroundColor(0, window);
                            }
                            Window window2 = gridtestdialog.getWindow();
                            if (window2 != null) {
                                window2.setFeatureDrawableAlpha(0, 55);
                            }
                            DialogConfigUtils.configure(gridtestdialog, com.valritro.uanlapp.R.layout.layout_dialog, false, false);
                            loansAndDebtsFragment.loadingDialog = gridtestdialog;
                            // Both tokens default to "" when absent, so a missing key counts as
                            // empty in the checks that follow.
                            String token = ((SharedPreferences) loansAndDebtsFragment.prefsLazy.getValue()).getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                            String FCMToken = ((SharedPreferences) loansAndDebtsFragment.prefsLazy.getValue()).getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                            // With both tokens non-empty, the registrar is called. With only the
                            // middleware token, logout is called with it. With no middleware
                            // token, the session is cleared locally.
                            if ((token != null && token.length() != 0) && (FCMToken != null && FCMToken.length() != 0)) {
                                MiddlewareTokenRegistrar.registerToken(FCMToken, (Middleware2ViewModel) loansAndDebtsFragment.viewModelLazy.getValue(), token);
                            } else {
                                if ((token != null && token.length() != 0) && (FCMToken == null || FCMToken.length() == 0)) {
                                    ((Middleware2ViewModel) loansAndDebtsFragment.viewModelLazy.getValue()).logout(token);
                                } else {
                                    // In the local branch, tokens are cleared, the dialog is
                                    // closed, "Sesión Vencida" is shown, and the app navigates to
                                    // the session-expired destination if a navController exists.
                                    SharedPreferences.Editor editor = (SharedPreferences.Editor) loansAndDebtsFragment.prefsEditorLazy.getValue();
                                    Intrinsics.checkNotNullExpressionValue(editor, "<get-editor>(...)");
                                    Context requireContext2 = loansAndDebtsFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                                    ObritraHtmlUtils.clearAuthTokens(editor, requireContext2);
                                    Dialog dialog2 = loansAndDebtsFragment.loadingDialog;
                                    if (dialog2 != null && dialog2.isShowing()) {
                                        dialog2.cancel();
                                    }
                                    SnackbarHelper snackbarHelper2 = loansAndDebtsFragment.getSnackbarHelper();
                                    Context requireContext3 = loansAndDebtsFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                                    loansAndDebtsFragment.getSnackbarHelper();
                                    View findViewById2 = loansAndDebtsFragment.requireActivity().findViewById(android.R.id.content);
                                    Intrinsics.checkNotNullExpressionValue(findViewById2, "requireActivity().findVi…yId(android.R.id.content)");
                                    snackbarHelper2.showSnackbarInGroup(requireContext3, "Sesión Vencida", (ViewGroup) findViewById2);
                                    NavController navController = loansAndDebtsFragment.navController;
                                    if (navController != null) {
                                        NavDirections action = SessionDirections.sessionExpiredAction();
                                        navController.navigate(action);
                                    }
                                }
                            }
                            // The observers are registered after whichever of the three actions
                            // ran. Each pass through this branch adds a new pair, bound to the
                            // view lifecycle.
                            LiveData liveData = ((Middleware2ViewModel) loansAndDebtsFragment.viewModelLazy.getValue()).getRemoveTokenResult();
                            LifecycleOwner viewLifecycleOwner = loansAndDebtsFragment.getViewLifecycleOwner();
                            // When token removal reports any result, TokenObserver calls logout
                            // with the stored middleware token.
                            TokenObserver tokenObserver = new TokenObserver(loansAndDebtsFragment);
                            liveData.observe(viewLifecycleOwner, new ObserverCallback(tokenObserver, 18));
                            LiveData liveData2 = ((Middleware2ViewModel) loansAndDebtsFragment.viewModelLazy.getValue()).getLogoutResult();
                            LifecycleOwner viewLifecycleOwner2 = loansAndDebtsFragment.getViewLifecycleOwner();
                            // When logout reports any result, SessionExpiredObserver clears
                            // tokens, resets state and navigates away.
                            SessionExpiredObserver sessionExpiredObserver = new SessionExpiredObserver(loansAndDebtsFragment);
                            liveData2.observe(viewLifecycleOwner2, new ObserverCallback(sessionExpiredObserver, 19));
                        } else {
                            // Any other non-empty 404 message is shown in the snackbar exactly as
                            // received.
                            SnackbarHelper snackbarHelper3 = loansAndDebtsFragment.getSnackbarHelper();
                            Context requireContext4 = loansAndDebtsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                            String message = errorResponse.getMessage();
                            loansAndDebtsFragment.getSnackbarHelper();
                            View findViewById3 = loansAndDebtsFragment.requireActivity().findViewById(android.R.id.content);
                            Intrinsics.checkNotNullExpressionValue(findViewById3, "requireActivity().findVi…yId(android.R.id.content)");
                            snackbarHelper3.showSnackbarInGroup(requireContext4, message, (ViewGroup) findViewById3);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
