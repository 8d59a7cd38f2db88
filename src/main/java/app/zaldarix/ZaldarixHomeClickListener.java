/*
 * Dispatches clicks on the Zaldarix home screen by an int mode. A click may move to another
 * navigation destination, open the support URL in another app, or start a request on the home view
 * model. Each branch first checks that the fragment is non-null.
 */
package app.zaldarix;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.zaldarix.home.ZaldarixHomeFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import zaldarix.SupportUrlUiState;

/**
 * Click handler for the Zaldarix home screen. One instance per button, with the mode fixed at
 * construction.
 */
public final class ZaldarixHomeClickListener implements View.OnClickListener {
    public final int mode;
    public final ZaldarixHomeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    	int i = this.mode;
    	// 0 and 1 navigate to history and deposits, 2 navigates back,
    	// 4 opens the support link, the rest call the home view model
    	if (i == 0) {
            ZaldarixHomeFragment zaldarixHomeFragment = this.fragment;
            int defaultValue = ZaldarixHomeFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(zaldarixHomeFragment, "this$0");
            // findNavController throws IllegalStateException when the fragment is not inside a
            // NavHostFragment. navigate fails if the graph defines no such action from the current
            // destination.
            NavHostFragment.findNavController(zaldarixHomeFragment).navigate(new ActionOnlyNavDirections(
                    R.id.action_zaldarix_home_fragment_to_zaldarix_passes_history_fragment));
        } else if (i == 1) {
            ZaldarixHomeFragment zaldarixHomeFragment = this.fragment;
            int defaultValue = ZaldarixHomeFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(zaldarixHomeFragment, "this$0");
            NavHostFragment.findNavController(zaldarixHomeFragment).navigate(new ActionOnlyNavDirections(
                    R.id.action_zaldarix_home_fragment_to_zaldarix_deposits_fragment));
        } else if (i == 2) {
            ZaldarixHomeFragment zaldarixHomeFragment = this.fragment;
            int defaultValue = ZaldarixHomeFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(zaldarixHomeFragment, "this$0");
            // The boolean result of popBackStack is ignored, so a tap with nothing to pop does
            // nothing.
            NavHostFragment.findNavController(zaldarixHomeFragment).popBackStack();
        } else if (i == 3) {
            ZaldarixHomeFragment zaldarixHomeFragment = this.fragment;
            int defaultValue = ZaldarixHomeFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(zaldarixHomeFragment, "this$0");
            // Mode 3 asks the home view model for the available transports.
            zaldarixHomeFragment.getHomeViewModel().availableTransports();
        } else if (i == 4) {
            ZaldarixHomeFragment zaldarixHomeFragment = this.fragment;
            int defaultValue = ZaldarixHomeFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(zaldarixHomeFragment, "this$0");
            // This reads the StateFlow's current value once. While that value is not Success, for
            // example still loading, the tap is dropped and is not retried later.
            SupportUrlUiState value = zaldarixHomeFragment.getSupportUrlViewModel().getSupportUrlStateFlow().getValue();
            if (value instanceof SupportUrlUiState.Success) {
                zaldarixHomeFragment.startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse(((SupportUrlUiState.Success) value).url)));
            }
        } else if (i == 5) {
            ZaldarixHomeFragment zaldarixHomeFragment = this.fragment;
            int defaultValue = ZaldarixHomeFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(zaldarixHomeFragment, "this$0");
            // Mode 5 asks the home view model to look up the profile.
            zaldarixHomeFragment.getHomeViewModel().findProfile();
        } else {
            // This is the catch-all branch: any mode not matched above, such as 6 or -1, starts
            // searchAccessHistory.
            ZaldarixHomeFragment zaldarixHomeFragment = this.fragment;
            int defaultValue = ZaldarixHomeFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(zaldarixHomeFragment, "this$0");
            zaldarixHomeFragment.getHomeViewModel().searchAccessHistory();
        }
    }

    public ZaldarixHomeClickListener(ZaldarixHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
