package depositreference;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference.ZaldarixActiveDepositReferenceFragment;

/**
 * The two buttons of the active deposit reference screen: 0 (back) returns to the previous screen,
 * 1 (close) returns to the transport home, leaving the deposit flow.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final ZaldarixActiveDepositReferenceFragment fragment;
    public final int mode;

    public NavigationClickListener(ZaldarixActiveDepositReferenceFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            NavHostFragment.findNavController(fragment).popBackStack();
        } else {
            NavHostFragment.findNavController(fragment).popBackStack(R.id.zaldarix_home_fragment, false);
        }
    }
}
