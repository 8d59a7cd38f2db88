/*
 * One click listener class serves several buttons of the deposits screen, and the index given at
 * construction picks the action.
 */
package app.zaldarix.deposits;

import android.view.View;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.ZaldarixDepositsFragment;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.fragment.NavHostFragment;

public final class DepositsClickListener implements View.OnClickListener {

    /**
     * Fixed for each listener; any value other than 0 or 1 falls through to the reload branch.
     */
    public final int initialIndex;

    public final ZaldarixDepositsFragment fragment;

    public DepositsClickListener(ZaldarixDepositsFragment fragment, int i) {
        this.initialIndex = i;
        this.fragment = fragment;
    }

    // 0: open the deposit amount screen, 1: go back, otherwise: reload the deposits
    @Override
    public final void onClick(View view) {
        switch (this.initialIndex) {
            case 0:
                // Navigation goes through the controller found from the fragment, so the fragment
                // must be inside a navigation host when the click arrives.
                NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_zaldarix_home_fragment_to_zaldarix_enter_deposit_amount_fragment));
                return;
            case 1:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            default:
                // Both lists are loaded again from scratch.
                this.fragment.getViewModel().activeDepositsReferences();
                this.fragment.getViewModel().depositsHistory();
        }
    }
}
