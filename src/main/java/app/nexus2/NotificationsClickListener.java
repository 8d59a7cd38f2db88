/*
 * Handles clicks on the notifications screen, choosing behaviour by a mode fixed at construction.
 * Mode 0 runs the fragment's pre-back hook and, when the screen records where it was opened from,
 * navigates to the profile screen carrying that origin. Any other mode shows a course dialog under
 * a fixed tag.
 */
package app.nexus2;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import app.ui.ObritraHtmlUtils;
import app.ui.dialog.CourseFragment;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.profile.IxlaLiaNotificationsFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsClickListener implements View.OnClickListener {
	public final int mode;
	public final IxlaLiaNotificationsFragment fragment;


	@Override
	public final void onClick(final View view) {
		// Mode 0 is back navigation; every other value takes the dialog branch.
		switch (mode) {
			case 0:
				final IxlaLiaNotificationsFragment owner = fragment;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				owner.beforeNavigateBack();
				final String coFro = owner.calledFrom;

				final NavController nc = fragment.navController;

				// Navigation needs both a non-empty calledFrom and a controller; otherwise only
				// beforeNavigateBack has run and the screen stays.
				if (coFro != null && coFro.length() != 0) {
					if(nc != null) {
						ObritraHtmlUtils.navigateIfCurrentDestination(nc, R.id.IxlaLiaNotificationsFragment,
								R.id.action_IxlaLiaNotificationsFragment_to_profileFragment2,
								BundleKt.bundleOf(new Pair[]{
										new Pair<String, String>("CALLEDFROM", fragment.calledFrom)
								})
						);
					}
				}
				break;
			default:
				final IxlaLiaNotificationsFragment dialogOwner = fragment;
				Intrinsics.checkNotNullParameter(dialogOwner, "this$0");
				// The dialog is built before the tag lookup, so each click creates a new instance
				// even when none is shown.
				final CourseFragment courseFragment = new CourseFragment(dialogOwner);
				final FragmentActivity activity = dialogOwner.getActivity();
				if (activity != null) {
					final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
					Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "it.supportFragmentManager");
					final Fragment h = supportFragmentManager.findFragmentByTag("custom_nofig_dialog");
					// An added fragment under the tag means the dialog is already up, so nothing
					// happens; a tagged fragment that is not added matches neither branch either.
					if (h != null && h.isAdded()) {

					}
					else if (h == null && !courseFragment.isAdded() && !courseFragment.isVisible()) {
						supportFragmentManager.executePendingTransactions();
						courseFragment.show(supportFragmentManager, "custom_nofig_dialog");
					}
				}
				break;
		}
	}

	public NotificationsClickListener(final IxlaLiaNotificationsFragment fragment, final int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}
}
