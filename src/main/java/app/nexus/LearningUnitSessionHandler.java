/*
 * Reacts to a Result delivered to a LearningUnitDetailFragment by ending the local session. On
 * both Success and Failure it passes the fragment's preferences editor and context to
 * ObritraHtmlUtils.clearAuthTokens, dismisses the loading dialog, shows a "Sesión Vencida"
 * snackbar in the activity's content view, and then takes the action from the detail destination
 * to the auth graph. The result's payload is never read, so the two branches behave identically,
 * and any other Result subtype passes through untouched. The fragment must be attached, because
 * requireContext and requireActivity throw otherwise.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.LearningUnitDetailFragment;

import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

/**
 * A Function1 of arity one, as super(1) declares, whose invoke always returns Unit.INSTANCE.
 */
public final class LearningUnitSessionHandler extends Lambda implements Function1 {
    public final LearningUnitDetailFragment learningUnitDetailFragment;

    public LearningUnitSessionHandler(LearningUnitDetailFragment learningUnitDetailFragment) {
        super(1);
        this.learningUnitDetailFragment = learningUnitDetailFragment;
    }

    @Override // xk.Function1
    public final Object invoke(Object obj) {
        // A non-Result argument fails this cast with ClassCastException.
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            SharedPreferences.Editor edit = LearningUnitDetailFragment.getEditor(this.learningUnitDetailFragment);
            Context requireContext = this.learningUnitDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ObritraHtmlUtils.clearAuthTokens(edit, requireContext);
            LearningUnitDetailFragment.dismissLoadingDialog(this.learningUnitDetailFragment);
            SnackbarHelper toastsHelper = this.learningUnitDetailFragment.getToastsHelper();
            Context requireContext2 = this.learningUnitDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            this.learningUnitDetailFragment.getToastsHelper();
            // The snackbar's parent is the activity's root content view, found through
            // android.R.id.content.
            toastsHelper.showSnackbarInGroup(requireContext2, "Sesión Vencida", (ViewGroup) this.learningUnitDetailFragment.requireActivity().findViewById(android.R.id.content));
            NavController navController = this.learningUnitDetailFragment.navController;
            // Navigation is skipped when the fragment has no NavController, but the token clearing
            // and the snackbar have already run by then.
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.learningUnitDetailFragment2, R.id.action_learningUnitDetailFragment2_to_nav_auth, null);
            }
        } else if (result instanceof Result.Failure) {
            // Failure repeats the Success steps exactly, so a failed request is treated as an
            // expired session too.
            SharedPreferences.Editor edit2 = LearningUnitDetailFragment.getEditor(this.learningUnitDetailFragment);
            Context requireContext3 = this.learningUnitDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
            ObritraHtmlUtils.clearAuthTokens(edit2, requireContext3);
            LearningUnitDetailFragment.dismissLoadingDialog(this.learningUnitDetailFragment);
            SnackbarHelper toastsHelper2 = this.learningUnitDetailFragment.getToastsHelper();
            Context requireContext4 = this.learningUnitDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
            this.learningUnitDetailFragment.getToastsHelper();
            toastsHelper2.showSnackbarInGroup(requireContext4, "Sesión Vencida", (ViewGroup) this.learningUnitDetailFragment.requireActivity().findViewById(android.R.id.content));
            NavController navController2 = this.learningUnitDetailFragment.navController;
            if (navController2 != null) {
                ObritraHtmlUtils.navigateIfCurrentDestination(navController2, R.id.learningUnitDetailFragment2, R.id.action_learningUnitDetailFragment2_to_nav_auth, null);
            }
        }
        return Unit.INSTANCE;
    }
}
