/*
 * Handles a finished call for the multi-page fragment by logging the user out locally on Success
 * or Failure alike. Any other Result falls through with no effect. The steps run in a fixed order.
 * Session preferences are cleared via the fragment's editor, and the loading dialog is dismissed.
 * A "Sesión Vencida" snackbar is then placed in the activity's content view. Finally the auth
 * navigation action runs from the multi-page fragment. Unit is returned in every case.
 */
package com.valritro.uanlapp.ui.main.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import app.api.Result;

import com.valritro.uanlapp.R;

import kotlin.jvm.functions.Function1;

import app.nexus.MultiPageViewFinder;
import app.nexus.SessionPreferencesCleaner;

import kotlin.Unit;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;

/**
 * Wraps one fragment reference. Everything invoke touches, including editor, helper, context and
 * navController, is fetched from it at call time and not cached here.
 */
public final class SessionExpiredRedirectHandler extends Lambda implements Function1 {
    public final MultiPageFragment fragment;

    public SessionExpiredRedirectHandler(MultiPageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        // The Success and Failure branches are copies of each other. A change to one must be made
        // to the other to keep both outcomes behaving the same.
        if (result instanceof Result.Success) {
            SharedPreferences.Editor editor = MultiPageFragment.getEditor(fragment);
            SessionPreferencesCleaner.clearSessionPreferences(fragment, "requireContext()", editor);
            MultiPageFragment.dismissLoadingDialog(fragment);
            SnackbarHelper snackbarHelper = fragment.getToastsHelper();
            Context requireContext2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            fragment.getToastsHelper();
            String string = "Sesión Vencida";
            snackbarHelper.showSnackbarInGroup(requireContext2, string,
                (ViewGroup) MultiPageViewFinder.findActivityView(fragment, android.R.id.content,
                    "requireActivity().findVi\u2026yId(android.R.id.content)"));
            NavController navController = fragment.navController;
            // A null navController leaves the user on the current screen, though the session data
            // is already cleared.
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(
                    navController, R.id.multiPageFragment,
                    R.id.action_multiPageFragment_to_nav_auth, null);
            }
        } else if (result instanceof Result.Failure) {
            // Same order as the Success branch. The preferences are cleared before requireContext
            // is called, so a detached fragment still loses its session before the exception.
            SharedPreferences.Editor editor = MultiPageFragment.getEditor(fragment);
            SessionPreferencesCleaner.clearSessionPreferences(fragment, "requireContext()", editor);
            MultiPageFragment.dismissLoadingDialog(fragment);
            SnackbarHelper snackbarHelper = fragment.getToastsHelper();
            Context requireContext2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            fragment.getToastsHelper();
            String string = "Sesión Vencida";
            snackbarHelper.showSnackbarInGroup(requireContext2, string,
                (ViewGroup) MultiPageViewFinder.findActivityView(fragment, android.R.id.content,
                    "requireActivity().findVi\u2026yId(android.R.id.content)"));
            NavController navController = fragment.navController;
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(
                    navController, R.id.multiPageFragment,
                    R.id.action_multiPageFragment_to_nav_auth, null);
            }
        }
        return Unit.INSTANCE;
    }
}
