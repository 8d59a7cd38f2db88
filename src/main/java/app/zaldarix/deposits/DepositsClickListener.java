package app.zaldarix.deposits;

import android.view.View;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.ZaldarixDepositsFragment;

import navigation.NavigationAction;

import navigationfragment.FragmentNavigationKt;

/**
 * One listener class serves three buttons, and initialIndex chooses the action.
 */
public final class DepositsClickListener implements View.OnClickListener {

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
                FragmentNavigationKt.findNavController(this.fragment).navigate(new NavigationAction(R.id.action_zaldarix_home_fragment_to_zaldarix_enter_deposit_amount_fragment));
                return;
            case 1:
                FragmentNavigationKt.findNavController(this.fragment).navigateUp();
                return;
            default:
                // The page is reset and the state cleared before loading, so loadDeposits starts
                // again from the first page with a fresh state.
                this.fragment.getViewModel().page = 0;
                this.fragment.getViewModel().resetState();
                this.fragment.getViewModel().loadDeposits();
        }
    }
}
