/*
 * Renders the result of loading tickets into the wallet screen and recovers from an expired
 * session. On success, the tickets are sorted newest first with ScheduleTimeComparator and shown
 * through a vertical list and a MultiTypeAdapter with the li_ticket_item row layout; a null or
 * empty list shows the placeholder instead. A 401 failure shows the expired-session snackbar,
 * replaces the dialog, chooses a recovery call from the stored tokens, and subscribes to the
 * middleware view model's remove-token and logout results. Other failures show the server's error
 * message or a generic one. The observer fields persist between calls, so each 401 removes the
 * earlier pair before adding its own.
 */
package app.welnorel;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.util.List;

import app.ui.adapters.MultiTypeAdapter;
import app.api.Result;
import app.ui.binding.HomeBinding;
import kotlin.collections.CollectionsKt;
import app.login.DialogConfigUtils;
import app.login.DialogUtils;
import app.login.WindowUtils;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import app.welnorel.response.WelnoRelTicketsResponse;
import transit.ErrorFromWelnoRel;
import transit.TicketX;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;

public final class TicketStateHandler extends Lambda implements Function1 {
    public final WalletFragment ticketFragment;
    /**
     * Holds the observer added to getRemoveTokenResult on the last 401, kept so the next 401 can
     * remove it.
     */
    private app.nexus.LiveDataForwarder tokenObserver;
    /**
     * Holds the observer added to getLogoutResult on the last 401, kept for the same removal.
     */
    private app.nexus.LiveDataForwarder sessionObserver;

    public TicketStateHandler(WalletFragment ticketFragment) {
        super(1);
        this.ticketFragment = ticketFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        boolean z = result instanceof Result.Success;
        WalletFragment ticketFragment = this.ticketFragment;
        if (z) {
            List<TicketX> tickets = ((WelnoRelTicketsResponse) ((Result.Success) result).value).getTickets();
            // sortedWith returns a new sorted list and leaves the response list as it is; a null
            // list stays null, which the check below catches.
            List sortedTickets = tickets != null ? CollectionsKt.sortedWith(tickets, new ScheduleTimeComparator()) : null;
            // A null list and an empty list both lead to the placeholder.
            if (sortedTickets == null || sortedTickets.isEmpty()) {
                HomeBinding homeBinding = ticketFragment.binding;
                if (homeBinding != null) {
                    // footerView acts as the placeholder and subtitleText as the retry button, as
                    // the check messages name them. Both are cast, so they must really be those
                    // view types.
                    ConstraintLayout constraintLayout = (ConstraintLayout) homeBinding.footerView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
                    ObritraHtmlUtils.setViewVisible(constraintLayout, true);
                    HomeBinding homeBinding2 = ticketFragment.binding;
                    if (homeBinding2 != null) {
                        TextView textView = (TextView) homeBinding2.subtitleText;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.retryBtn");
                        ObritraHtmlUtils.setViewVisible(textView, false);
                        // Returning here gives the same result as reaching the final return.
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                HomeBinding homeBinding3 = ticketFragment.binding;
                if (homeBinding3 != null) {
                    ((RecyclerView) homeBinding3.listView).setLayoutManager(new LinearLayoutManager(ticketFragment.requireContext(), 1, false));
                    // A new adapter over the sorted list replaces the old one on each success,
                    // with the fragment passed as the fourth argument.
                    HomeBinding homeBinding4 = ticketFragment.binding;
                    if (homeBinding4 != null) {
                        Context context = ticketFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        ((RecyclerView) homeBinding4.listView).setAdapter(new MultiTypeAdapter(context, R.layout.li_ticket_item, sortedTickets, ticketFragment, null, 16));
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (result instanceof Result.Failure) {
            Result.Failure failure = (Result.Failure) result;
            Integer num = failure.errorCode;
            // Only code 401 takes the session-recovery path. Any other code, or a null code, goes
            // to the error-message branch.
            if (num != null && num.intValue() == 401) {
                SnackbarHelper snackbarHelper = ticketFragment.getToastsHelper();
                Context requireContext = ticketFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String string = ticketFragment.getString(R.string.expired_session_label);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.expired_session_label)");
                ticketFragment.getToastsHelper();
                // The snackbar is placed in the activity's root content view, the view named in
                // the check message.
                View findViewById = ticketFragment.requireActivity().findViewById(16908290);
                Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findVi…yId(android.R.id.content)");
                snackbarHelper.showSnackbarInGroup(requireContext, string, (ViewGroup) findViewById);
                // Any dialog still showing is cancelled before the new one is stored in the same
                // field.
                Dialog dialog = ticketFragment.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                Context requireContext2 = ticketFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Intrinsics.checkNotNullParameter(requireContext2, "context");
                // Builds and configures a new dialog and stores it in ticketFragment.dialog.
                Dialog showDialog = DialogUtils.showDialog(requireContext2);
                Window window = showDialog.getWindow();
                if (window != null) {
                    WindowUtils.setBackgroundColor(0, window);
                }
                Window window2 = showDialog.getWindow();
                if (window2 != null) {
                    window2.setFeatureDrawableAlpha(0, 55);
                }
                DialogConfigUtils.configure(showDialog, R.layout.layout_dialog, false, false);
                ticketFragment.dialog = showDialog;
                // Both tokens are read with an empty default, so a missing key counts as empty,
                // the same as null.
                String string2 = WalletFragment.getSharedPreferences(ticketFragment).getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                String string3 = WalletFragment.getSharedPreferences(ticketFragment).getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                // Both tokens: register again; only the middleware token: reload; otherwise log out.
                if (!(string2 == null || string2.length() == 0) && !(string3 == null || string3.length() == 0)) {
                    // For example, TOKENMIDDLE m1 and FCMTOKEN f1 lead to registerToken(f1,
                    // middlewareViewModel, m1).
                    MiddlewareTokenRegistrar.registerToken(string3, WalletFragment.getMiddlewareViewModel(ticketFragment), string2);
                } else if (!(string2 == null || string2.length() == 0) && (string3 == null || string3.length() == 0)) {
                    // A middleware token with no FCM token calls logout with the middleware token;
                    // its result reaches the logout observer registered below.
                    WalletFragment.getMiddlewareViewModel(ticketFragment).logout(string2);
                } else {
                    // With no middleware token, the tokens are cleared and the dialog dismissed
                    // even when there is no navController; only the navigation depends on it.
                    SharedPreferences.Editor editor = WalletFragment.getEditor(ticketFragment);
                    Context context = ticketFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    ObritraHtmlUtils.clearAuthTokens(editor, context);
                    WalletFragment.dismissDialog(ticketFragment);
                    NavController navController = ticketFragment.navController;
                    if (navController != null) {
                        ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.welnoRelFragment, R.id.action_welnoRelFragment_to_nav_auth, null, 4);
                    }
                }
                // The middleware token, possibly empty, is captured for the new
                // TicketLoginObserver.
                final String str = string2;
                // Each 401 replaces the observer pair added by the previous one.
                if (this.tokenObserver != null) {
                    WalletFragment.getMiddlewareViewModel(ticketFragment).getRemoveTokenResult().removeObserver(this.tokenObserver);
                }
                if (this.sessionObserver != null) {
                    WalletFragment.getMiddlewareViewModel(ticketFragment).getLogoutResult().removeObserver(this.sessionObserver);
                }
                // A fresh pair is built on every 401 path, including the branch that has already
                // navigated.
                this.tokenObserver = new app.nexus.LiveDataForwarder(new TicketLoginObserver(ticketFragment, str), 9);
                this.sessionObserver = new app.nexus.LiveDataForwarder(new TicketAuthObserver(ticketFragment), 10);
                // Both observers are tied to the view lifecycle owner, so LiveData drops them when
                // the fragment's view is destroyed. A remove-token emission triggers logout, and
                // the logout emission then clears the tokens and navigates.
                WalletFragment.getMiddlewareViewModel(ticketFragment).getRemoveTokenResult().observe(ticketFragment.getViewLifecycleOwner(), this.tokenObserver);
                WalletFragment.getMiddlewareViewModel(ticketFragment).getLogoutResult().observe(ticketFragment.getViewLifecycleOwner(), this.sessionObserver);
            } else {
                // Without an error body, the generic message is shown straight away.
                if (failure.errorBody != null) {
                    // A body that cannot be read falls back to the generic message below.
                    try {
                        Gson gson = (Gson) ticketFragment.gsonLazy.getValue();
                        // The body text is parsed into ErrorFromWelnoRel with the fragment's
                        // lazily held Gson.
                        ErrorFromWelnoRel errorFromWelnoRel = gson.fromJson(((Result.Failure) result).errorBody.string(), ErrorFromWelnoRel.class);
                        // A null parse shows nothing but still returns early, so the generic
                        // message is skipped in that case.
                        if (errorFromWelnoRel != null) {
                            SnackbarHelper snackbarHelper2 = ticketFragment.getToastsHelper();
                            Context requireContext3 = ticketFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                            // If getError() returns null, the exception thrown here falls into the
                            // catch and the generic message is shown.
                            String message = errorFromWelnoRel.getError().getMessage();
                            ticketFragment.getToastsHelper();
                            View findViewById2 = ticketFragment.requireActivity().findViewById(16908290);
                            Intrinsics.checkNotNullExpressionValue(findViewById2, "requireActivity().findVi…yId(android.R.id.content)");
                            snackbarHelper2.showSnackbarInGroup(requireContext3, message, (ViewGroup) findViewById2);
                        }
                        return Unit.INSTANCE;
                    } catch (Exception unused) {
                    }
                }
                SnackbarHelper snackbarHelper3 = ticketFragment.getToastsHelper();
                Context requireContext4 = ticketFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                ticketFragment.getToastsHelper();
                View findViewById3 = ticketFragment.requireActivity().findViewById(16908290);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "requireActivity().findVi…yId(android.R.id.content)");
                // Fixed Spanish text for "unknown error", shown when no server message could be
                // displayed.
                snackbarHelper3.showSnackbarInGroup(requireContext4, "Error desconocido", (ViewGroup) findViewById3);
            }
        }
        return Unit.INSTANCE;
    }
}
