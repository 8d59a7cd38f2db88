/*
 * Reacts to a Result for MultiPageFragment. On Success or on Failure it clears the stored session
 * preferences, dismisses the loading dialog, shows an expired-session snackbar over the activity's
 * content view and navigates toward the auth graph. Any other Result subtype does nothing. The two
 * branches run the same steps, so which of the two arrived does not change what the user sees.
 */
package com.valritro.uanlapp.ui.main.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import app.api.Result;
import app.nexus.MultiPageViewFinder;
import app.nexus.SessionPreferencesCleaner;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;

import com.valritro.uanlapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredHandler extends Lambda implements Function1 {
    public final MultiPageFragment fragment;

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        NavController navController;
        // Only Success and Failure reach the steps below; every other subtype returns Unit
        // straight away.
        if (result instanceof Result.Success) {
            SharedPreferences.Editor editor = MultiPageFragment.getEditor(fragment);
            // The stored session values are cleared through the fragment's shared editor before
            // any dialog, snackbar or navigation work.
            SessionPreferencesCleaner.clearSessionPreferences(fragment, "requireContext()", editor);
            MultiPageFragment.dismissLoadingDialog(fragment);
            SnackbarHelper toastsHelper = fragment.getToastsHelper();
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            fragment.getToastsHelper();
            toastsHelper.showSnackbarInGroup(context, "Sesi\u00f3n Vencida",
                    (ViewGroup) MultiPageViewFinder.findActivityView(fragment, android.R.id.content,
                    "requireActivity().findVi\u2026yId(android.R.id.content)"));
            // When navController is null, navigation is skipped, but the cleared preferences and
            // the snackbar still take effect.
            navController = fragment.navController;
            if (navController != null) {
                // The helper gets multiPageFragment as the expected current destination, together
                // with the action that leads to the auth graph.
                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.multiPageFragment,
                        R.id.action_multiPageFragment_to_nav_auth, null);
            }
        } else if (result instanceof Result.Failure) {
            // Same sequence as the Success branch: clear preferences, dismiss the dialog, show the
            // snackbar, then navigate.
            SharedPreferences.Editor editor = MultiPageFragment.getEditor(fragment);
            SessionPreferencesCleaner.clearSessionPreferences(fragment, "requireContext()", editor);
            MultiPageFragment.dismissLoadingDialog(fragment);
            SnackbarHelper toastsHelper = fragment.getToastsHelper();
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            fragment.getToastsHelper();
            toastsHelper.showSnackbarInGroup(context, "Sesi\u00f3n Vencida",
                    (ViewGroup) MultiPageViewFinder.findActivityView(fragment, android.R.id.content,
                    "requireActivity().findVi\u2026yId(android.R.id.content)"));
            navController = fragment.navController;
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.multiPageFragment,
                        R.id.action_multiPageFragment_to_nav_auth, null);
            }
        }
        return Unit.INSTANCE;
    }

    public SessionExpiredHandler(MultiPageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
