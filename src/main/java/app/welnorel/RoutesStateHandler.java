/*
 * Renders the result of loading routes into the routes screen and recovers from an expired
 * session. On success, a non-empty route list gets a vertical LinearLayoutManager and a
 * MultiTypeAdapter with the li_route row layout; a null or empty list shows the placeholder and
 * hides the retry button. A 401 failure shows the expired-session snackbar, replaces the loading
 * dialog, chooses a recovery call from the stored tokens, and subscribes to the view model's
 * remove-token and logout results. Other failures show the server's error message or a generic
 * one. The two observer fields persist between calls, so a new 401 removes the earlier pair before
 * adding its own.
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

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.trigrebus.RoutesFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.util.List;

import app.ui.adapters.MultiTypeAdapter;
import app.api.Result;
import app.ui.binding.EventsBinding;
import app.login.DialogConfigUtils;
import app.login.DialogUtils;
import app.login.WindowUtils;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import app.nexus.LiveDataForwarder;
import app.welnorel.response.WelnoRelRoutesResponse;
import transit.ErrorFromWelnoRel;
import transit.Route;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;

public final class RoutesStateHandler extends Lambda implements Function1 {
    public final RoutesFragment fragment;
    /**
     * Holds the observer added to getRemoveTokenResult on the last 401, so the next 401 can remove
     * it before registering a new one.
     */
    private LiveDataForwarder tokenObserver;
    /**
     * Holds the observer added to getLogoutResult on the last 401, kept for the same removal.
     */
    private LiveDataForwarder sessionObserver;

    public RoutesStateHandler(RoutesFragment routesFragment) {
        super(1);
        this.fragment = routesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        boolean z = result instanceof Result.Success;
        RoutesFragment routesFragment = this.fragment;
        if (z) {
            List<Route> routes = ((WelnoRelRoutesResponse) ((Result.Success) result).value).getRoutes();
            // A null list and an empty list are handled alike: the placeholder covers both.
            if (routes == null || routes.isEmpty()) {
                EventsBinding eventsBinding = routesFragment.binding;
                if (eventsBinding != null) {
                    ConstraintLayout constraintLayout = eventsBinding.placeholder;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
                    ObritraHtmlUtils.setViewVisible(constraintLayout, true);
                    EventsBinding eventsBinding2 = routesFragment.binding;
                    if (eventsBinding2 != null) {
                        TextView textView = eventsBinding2.retryBtn;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.retryBtn");
                        // Hiding the retry button leaves only the placeholder visible when there
                        // are no routes.
                        ObritraHtmlUtils.setViewVisible(textView, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                EventsBinding eventsBinding3 = routesFragment.binding;
                if (eventsBinding3 != null) {
                    // In LinearLayoutManager, 1 is the vertical orientation and false means the
                    // layout is not reversed. The manager is set before the adapter.
                    eventsBinding3.routesList.setLayoutManager(new LinearLayoutManager(routesFragment.requireContext(), 1, false));
                    EventsBinding eventsBinding4 = routesFragment.binding;
                    if (eventsBinding4 != null) {
                        Context context = routesFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // Each successful result builds a new adapter from the fresh list,
                        // replaces the old one, and passes the fragment as the fourth argument.
                        eventsBinding4.routesList.setAdapter(new MultiTypeAdapter(context, R.layout.li_route, routes, routesFragment, null, 16));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (result instanceof Result.Failure) {
            Result.Failure failure = (Result.Failure) result;
            Integer num = failure.errorCode;
            // Only code 401 takes the session-recovery path. Any other code, or a null code, goes
            // to the error-message branch.
            if (num != null && num.intValue() == 401) {
                SnackbarHelper snackbarHelper = routesFragment.getSnackbarHelper();
                Context requireContext = routesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String string = routesFragment.getString(R.string.expired_session_label);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.expired_session_label)");
                routesFragment.getSnackbarHelper();
                // The snackbar is placed in the activity's root content view, the view named in
                // the check message below.
                View findViewById = routesFragment.requireActivity().findViewById(16908290);
                Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findVi…yId(android.R.id.content)");
                snackbarHelper.showSnackbarInGroup(requireContext, string, (ViewGroup) findViewById);
                // Any dialog still showing is cancelled before the new one is stored, so
                // loadingDialog refers only to the new dialog afterwards.
                Dialog dialog = routesFragment.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                Context requireContext2 = routesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Intrinsics.checkNotNullParameter(requireContext2, "context");
                // Builds and configures a new loading dialog, then stores it in loadingDialog,
                // where RoutesAuthObserver can cancel it after logout.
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
                routesFragment.loadingDialog = showDialog;
                // Both tokens are read with an empty default, so a missing key reads as empty,
                // which the checks below treat the same as null.
                String string2 = RoutesFragment.getPrefs(routesFragment).getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                String string3 = RoutesFragment.getPrefs(routesFragment).getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                // Both tokens: register again; only the middleware token: reload; otherwise log out.
                if (!(string2 == null || string2.length() == 0) && !(string3 == null || string3.length() == 0)) {
                    // For example, TOKENMIDDLE m1 and FCMTOKEN f1, both non-empty, lead to
                    // registerToken(f1, viewModel, m1).
                    MiddlewareTokenRegistrar.registerToken(string3, RoutesFragment.getViewModel(routesFragment), string2);
                } else if (!(string2 == null || string2.length() == 0) && (string3 == null || string3.length() == 0)) {
                    // A middleware token with no FCM token calls logout with the middleware token;
                    // its result reaches the logout observer registered below.
                    RoutesFragment.getViewModel(routesFragment).logout(string2);
                } else {
                    // With no middleware token, the tokens are cleared and the app goes to auth at
                    // once; without a navController, nothing happens in this branch.
                    NavController navController = routesFragment.navController;
                    if (navController != null) {
                        SharedPreferences.Editor editor = RoutesFragment.getPrefsEditor(routesFragment);
                        Context context = routesFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        ObritraHtmlUtils.clearAuthTokens(editor, context);
                        Dialog dialog2 = routesFragment.loadingDialog;
                        if (dialog2 != null && dialog2.isShowing()) {
                            dialog2.cancel();
                        }
                        ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.routesFragment, R.id.action_routesFragment_to_nav_auth, null, 4);
                    }
                }
                // The middleware token, possibly empty, is captured for the new
                // RoutesLoginObserver.
                final String str = string2;
                // Each 401 replaces the observer pair added by the previous one.
                if (this.tokenObserver != null) {
                    RoutesFragment.getViewModel(routesFragment).getRemoveTokenResult().removeObserver(this.tokenObserver);
                }
                if (this.sessionObserver != null) {
                    RoutesFragment.getViewModel(routesFragment).getLogoutResult().removeObserver(this.sessionObserver);
                }
                // The new pair is built on every 401 path, including the one that has already
                // navigated away.
                this.tokenObserver = new LiveDataForwarder(new RoutesLoginObserver(routesFragment, str), 25);
                this.sessionObserver = new LiveDataForwarder(new RoutesAuthObserver(routesFragment), 26);
                // Both observers are tied to the view lifecycle owner, so LiveData drops them when
                // the fragment's view is destroyed. A remove-token emission leads to a logout
                // call, and the logout emission then clears the tokens and navigates.
                RoutesFragment.getViewModel(routesFragment).getRemoveTokenResult().observe(routesFragment.getViewLifecycleOwner(), this.tokenObserver);
                RoutesFragment.getViewModel(routesFragment).getLogoutResult().observe(routesFragment.getViewLifecycleOwner(), this.sessionObserver);
            } else {
                // Without an error body, the generic message is shown straight away.
                if (failure.errorBody != null) {
                    // A body that cannot be read falls back to the generic message below.
                    try {
                        Gson gson = (Gson) routesFragment.gsonDelegate.getValue();
                        // The body text is parsed into ErrorFromWelnoRel with the fragment's
                        // lazily held Gson.
                        ErrorFromWelnoRel errorFromWelnoRel = gson.fromJson(((Result.Failure) result).errorBody.string(), ErrorFromWelnoRel.class);
                        // A null parse shows nothing but still returns early, so the generic
                        // message is skipped in that case.
                        if (errorFromWelnoRel != null) {
                            SnackbarHelper snackbarHelper2 = routesFragment.getSnackbarHelper();
                            Context requireContext4 = routesFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                            // If getError() returns null, the exception thrown here lands in the
                            // catch, which falls back to the generic message.
                            String message = errorFromWelnoRel.getError().getMessage();
                            routesFragment.getSnackbarHelper();
                            View findViewById2 = routesFragment.requireActivity().findViewById(16908290);
                            Intrinsics.checkNotNullExpressionValue(findViewById2, "requireActivity().findVi…yId(android.R.id.content)");
                            snackbarHelper2.showSnackbarInGroup(requireContext4, message, (ViewGroup) findViewById2);
                        }
                        return Unit.INSTANCE;
                    } catch (Exception unused) {
                    }
                }
                SnackbarHelper snackbarHelper3 = routesFragment.getSnackbarHelper();
                Context requireContext5 = routesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                routesFragment.getSnackbarHelper();
                View findViewById3 = routesFragment.requireActivity().findViewById(16908290);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "requireActivity().findVi…yId(android.R.id.content)");
                // Fixed Spanish text for "unknown error", shown when no server message could be
                // displayed.
                snackbarHelper3.showSnackbarInGroup(requireContext5, "Error desconocido", (ViewGroup) findViewById3);
            }
        }
        return Unit.INSTANCE;
    }
}
