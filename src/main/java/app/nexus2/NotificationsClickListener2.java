/*
 * Handles two click actions for NexusNotificationsFragment, chosen by the action value set in the
 * constructor. Action 0 closes the fragment's dialog and, when an origin was recorded, navigates
 * to the profile screen while passing that origin along. Any other value opens the custom
 * notification dialog in the activity's fragment manager, keyed by a fixed tag so a second copy is
 * not opened.
 */
package app.nexus2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.ObritraHtmlUtils;
import app.ui.dialog.EventsFragment2;

import androidx.core.os.BundleKt;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.profile.NexusNotificationsFragment;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

public final class NotificationsClickListener2 implements View.OnClickListener {
    public final int action;
    public final NexusNotificationsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Go back to the profile screen when the fragment was opened from somewhere
                NexusNotificationsFragment nexusNotificationsFragment = this.fragment;
                int code = NexusNotificationsFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(nexusNotificationsFragment, "this$0");
                // The dialog is closed before the calledFrom check, so it closes even when no
                // navigation follows.
                nexusNotificationsFragment.dismissDialog();
                String calledFrom = nexusNotificationsFragment.calledFrom;
                // A null or empty calledFrom, or a null navController, means the click only
                // dismisses the dialog.
                if (calledFrom != null && calledFrom.length() != 0) {
                    NavController navController = nexusNotificationsFragment.navController;
                    if (navController != null) {
                        Pair[] pairArr = new Pair[1];
                        // The origin goes back under the CALLEDFROM key, so the profile screen
                        // receives the same value this fragment was opened with.
                        pairArr[0] = new Pair<>("CALLEDFROM", nexusNotificationsFragment.calledFrom);
                        // The helper gets the notifications fragment id as the expected current
                        // destination and the action that leads to profileFragment2.
                        ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.nexusNotificationsFragment, R.id.action_nexusNotificationsFragment_to_profileFragment2, BundleKt.bundleOf(pairArr));
                    }
                }
                return;
            }
            default: {
                // Show the custom notification dialog unless it is already shown
                NexusNotificationsFragment nexusNotificationsFragment = this.fragment;
                int code = NexusNotificationsFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(nexusNotificationsFragment, "this$0");
                // A new EventsFragment2 is created on every click, but it is shown only if the
                // checks below pass.
                EventsFragment2 customDialog = new EventsFragment2(nexusNotificationsFragment);
                FragmentActivity activity = nexusNotificationsFragment.getActivity();
                // getActivity() is null when the fragment is not attached, and then nothing is
                // shown.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "it.supportFragmentManager");
                    Fragment existing = supportFragmentManager.findFragmentByTag("custom_nofig_dialog");
                    // Shows the dialog only when no fragment with the custom_nofig_dialog tag is
                    // found. Any existing tagged fragment blocks a second one, whether or not it
                    // is added.
                    if ((existing == null || !existing.isAdded()) && existing == null && !customDialog.isAdded()
                            && !customDialog.isVisible()) {
                        supportFragmentManager.executePendingTransactions();
                        // Uses the same tag as the lookup above, which lets the next click find
                        // this dialog and skip showing another.
                        customDialog.show(supportFragmentManager, "custom_nofig_dialog");
                    }
                }
                return;
            }
        }
    }

    /**
     * Action 0 selects back navigation; any other value selects the custom dialog.
     */
    public NotificationsClickListener2(NexusNotificationsFragment nexusNotificationsFragment, int action) {
        this.action = action;
        this.fragment = nexusNotificationsFragment;
    }
}
