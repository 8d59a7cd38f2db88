package accesshistory;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valritro.uanlapp.ui.zaldarix.access_history.ZaldarixAccessHistoryFragment;

/**
 * Buttons of the trip history screen: 0 (toolbar back) leaves the screen, 1 (placeholder retry)
 * searches the history again.
 */
public final class AccessHistoryClickListener implements View.OnClickListener {
    public final ZaldarixAccessHistoryFragment fragment;
    public final int mode;

    public AccessHistoryClickListener(ZaldarixAccessHistoryFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            NavHostFragment.findNavController(fragment).popBackStack();
        } else {
            fragment.getViewModel().search();
        }
    }
}
