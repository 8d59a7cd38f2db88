/*
 * Handles clicks on two ObritraNotificationsFragment controls, choosing the control by mode. Mode
 * 0 closes the loading dialog. When the fragment has a calledFrom origin, mode 0 then navigates to
 * the profile screen and passes that origin on as CALLEDFROM. Any other mode opens the
 * notification settings dialog under the tag custom_nofig_dialog, but only when no fragment with
 * that tag is present.
 */
package app.nexus2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.ObritraHtmlUtils;


import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.profile.ObritraNotificationsFragment;

import dialogs.NotificationConfigDialog;

import androidx.navigation.NavController;

import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class ObritraNotificationsClickListener implements View.OnClickListener {
   public final int mode;
   public final ObritraNotificationsFragment fragment;

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
      case 0: {
         ObritraNotificationsFragment fragment = this.fragment;
         int unusedIndex = ObritraNotificationsFragment.UNUSED_INDEX;
         fragment.dismissLoadingDialog();
         String calledFrom = fragment.calledFrom;
         // A null or empty calledFrom skips navigation, so the click then only dismisses the
         // loading dialog.
         if (!(calledFrom == null || calledFrom.length() == 0)) {
            NavController navController = fragment.navController;
            // A null navController also skips navigation without any error.
            if (navController != null) {
               Pair[] pairs = new Pair[1];
               String currentCalledFrom = fragment.calledFrom;
               pairs[0] = new Pair<>("CALLEDFROM", currentCalledFrom);
               // The bundle carries the fragment's current calledFrom, so the destination learns
               // where the flow began.
               ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.obritraNotificationsFragment,
                       R.id.action_obritraNotificationsFragment_to_profileFragment2, BundleKt.bundleOf(pairs));
            }
         }
         return;
      }
      default: {
         ObritraNotificationsFragment fragment = this.fragment;
         int unusedIndex = ObritraNotificationsFragment.UNUSED_INDEX;
         NotificationConfigDialog dialog = new NotificationConfigDialog(fragment);
         FragmentActivity activity = fragment.getActivity();
         // A new dialog is built on every click, but it is shown only while the activity exists
         // and is not destroyed.
         if (activity != null && !activity.isDestroyed()) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // The tag lookup is the real duplicate guard: the new dialog is never added or visible
            // yet, so those two checks always pass.
            Fragment existing = supportFragmentManager.findFragmentByTag("custom_nofig_dialog");
            // Show the dialog only when no instance with the same tag exists yet.
            if ((existing == null || !existing.isAdded()) && existing == null && !dialog.isAdded()
                    && !dialog.isVisible()) {
               supportFragmentManager.executePendingTransactions();
               dialog.show(supportFragmentManager, "custom_nofig_dialog");
            }
         }
         return;
      }
      }
   }

   /**
    * Any mode other than 0 opens the settings dialog.
    */
   public ObritraNotificationsClickListener(ObritraNotificationsFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }
}
