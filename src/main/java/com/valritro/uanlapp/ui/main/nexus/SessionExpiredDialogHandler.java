/*
 * Ends the local session whenever a Result comes back as Success or Failure, and ignores any other
 * Result. Both branches run the same steps in the same order. They clear the session preferences
 * through the fragment's editor and dismiss the loading dialog. They then show a "Sesión Vencida"
 * snackbar in the activity's content view. Last, they navigate from the multi-page fragment to the
 * auth graph. The return value is always Unit, as Function1 callers expect.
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
 * Keeps the fragment it was built with. invoke reads the editor, toasts helper, context and
 * navController from it only when a result arrives, so the fragment must still be attached then,
 * or requireContext throws.
 */
public final class SessionExpiredDialogHandler extends Lambda implements Function1 {
    public final MultiPageFragment fragment;

    public SessionExpiredDialogHandler(MultiPageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        if (result instanceof Result.Success) {
            SharedPreferences.Editor editor = MultiPageFragment.getEditor(fragment);
            // Clearing runs first, so the stored session is already gone even if a later step
            // throws, such as requireContext on a detached fragment.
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
            // navController can be null if the fragment never set it. Then the snackbar still
            // shows but no navigation takes place.
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(
                    navController, R.id.multiPageFragment,
                    R.id.action_multiPageFragment_to_nav_auth, null);
            }
        } else if (result instanceof Result.Failure) {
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
