/*
 * Click handler for LoansAndDebtsFragment, with one of two actions chosen by clickType. Case 0
 * hides the placeholder and asks the fragment to reload. Any other value navigates to the Codice
 * fragment, with no search arguments.
 */
package app.codice;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import app.ui.binding.ToolbarLayoutBinding;
import app.ui.ObritraHtmlUtils;
import com.valritro.uanlapp.ui.main.codice.LoansAndDebtsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LoansClickListener implements View.OnClickListener {

    /**
     * Host fragment whose binding and navController are read on each click.
     */
    public final LoansAndDebtsFragment fragment;

    public LoansClickListener(LoansAndDebtsFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    // 0 reloads the data; any other value opens the Codice search
    public final int clickType;

    @Override
    public final void onClick(View view) {
        // Only 0 is matched exactly, so 1, 5 or -1 all take the navigation branch.
        switch (clickType) {
            case 0: {
                LoansAndDebtsFragment fragment = this.fragment;
                int i = LoansAndDebtsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ToolbarLayoutBinding binding = fragment.binding;
                // A missing binding throws before anything changes, so retryLoad is not called.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout placeholder = (ConstraintLayout) binding.toolbarClose;
                Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
                // The placeholder is hidden before the reload starts, so it does not stay on
                // screen while the new request runs.
                ObritraHtmlUtils.setViewVisible(placeholder, false);
                fragment.retryLoad();
                return;
            }
            default: {
                LoansAndDebtsFragment fragment = this.fragment;
                int i = LoansAndDebtsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = fragment.navController;
                // Without a navController the click does nothing.
                if (navController != null) {
                    // The null builder produces directions with an empty argument map, so the
                    // target receives "None" for both SEARCHTYPE and KEYWORDS.
                    ToCodiceDirections action = new ToCodiceDirections(null);
                    navController.navigate(action);
                    return;
                }
                return;
            }
        }
    }
}
