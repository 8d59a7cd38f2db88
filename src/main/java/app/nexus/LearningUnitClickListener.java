/*
 * Click listener that sends a tap to one of four actions on a learning unit detail fragment,
 * chosen by the integer code fixed at construction. Code 0 hides the placeholder and refetches
 * data, and 1 navigates up. Code 2 loads the welcome HTML into the popup and shows it, and any
 * other code hides that popup. It reads the fragment's binding, nav controller and welcome text
 * directly at click time, so the binding must already be set when a click arrives.
 */
package app.nexus;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import com.shaun.htmlviewsunny.htmlview;
import com.valritro.uanlapp.ui.main.nexus.LearningUnitDetailFragment;

import app.ui.ObritraHtmlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LearningUnitClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Any value other than 0, 1 and 2 falls to the hide-popup default.
     */
    public final int action;
    public final LearningUnitDetailFragment fragment;

    public LearningUnitClickListener(LearningUnitDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LearningUnitDetailFragment fragment0 = fragment;
                int DEFAULT_ZERO0 = LearningUnitDetailFragment.DEFAULT_ZERO;

                ConstraintLayout placeholder = fragment.binding.placeholder;
                Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
                ObritraHtmlUtils.setViewVisible(placeholder, false);
                // The placeholder is hidden before the fetch starts, so it is already gone while
                // the new request runs.
                fragment0.fetchData();
                break;
            case 1:
                LearningUnitDetailFragment fragment1 = fragment;
                int DEFAULT_ZERO1 = LearningUnitDetailFragment.DEFAULT_ZERO;

                NavController navController = fragment.navController;
                // With no nav controller yet, the tap does nothing instead of throwing.
                if (navController != null) {
                    navController.navigateUp();
                }
                break;
            case 2:
                LearningUnitDetailFragment fragment2 = fragment;
                int DEFAULT_ZERO2 = LearningUnitDetailFragment.DEFAULT_ZERO;

                htmlview welcomeMsg = fragment2.binding.welcomeMsg;
                Intrinsics.checkNotNullExpressionValue(welcomeMsg, "binding.welcomeMsg");
                Context context = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String welcome = fragment2.welcome;
                // A null welcome string is handled like an uninitialized Kotlin lateinit property:
                // the call throws, and the popup is neither filled nor shown.
                if (welcome == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("welcome");
                    throw null;
                }
                ObritraHtmlUtils.loadHtmlText(welcomeMsg, context, welcome);
                ConstraintLayout popupShown = fragment.binding.popupWelcome;
                Intrinsics.checkNotNullExpressionValue(popupShown, "binding.popupWelcome");
                ObritraHtmlUtils.setViewVisible(popupShown, true);
                break;
            // Covers every code but 0, 1 and 2, and closes the popup that case 2 opens.
            default:
                LearningUnitDetailFragment fragment3 = fragment;
                int DEFAULT_ZERO = LearningUnitDetailFragment.DEFAULT_ZERO;
                ConstraintLayout popupHidden = fragment.binding.popupWelcome;
                Intrinsics.checkNotNullExpressionValue(popupHidden, "binding.popupWelcome");
                ObritraHtmlUtils.setViewVisible(popupHidden, false);
                break;
        }
    }

}
