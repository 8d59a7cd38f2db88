/*
 * Handles two buttons of the events screen, selected by mode. One leaves the screen through the
 * fragment's NavController. The other hides the placeholder that EventsStateObserver shows for an
 * empty or failed result and then reloads.
 */
package app.events.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valritro.uanlapp.ui.main.events.EventsFragment;

import app.ui.binding.EventsBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import app.ui.ObritraHtmlUtils;

public final class EventsClickListener implements View.OnClickListener {
    public final int mode;
    public final EventsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    	int i = this.mode;
    	// mode 0 navigates back, any other mode hides the placeholder and reloads
    	if (i == 0) {
            EventsFragment eventsFragment = this.fragment;
            int defaultValue = EventsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(eventsFragment, "this$0");
            NavController navController = eventsFragment.navController;
            // A null navController means the tap is ignored instead of failing.
            if (navController != null) {
                navController.popBackStack();
            }
        } else {
            EventsFragment eventsFragment = this.fragment;
            int defaultValue = EventsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(eventsFragment, "this$0");
            // binding must be set before this button is clicked; when it is null,
            // throwUninitializedPropertyAccessException throws.
            EventsBinding eventsBinding = eventsFragment.binding;
            if (eventsBinding != null) {
                ConstraintLayout constraintLayout = eventsBinding.placeholder;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
                // The placeholder is hidden before loadBanners runs, so EventsStateObserver can
                // show it again if the reload comes back empty or fails.
                ObritraHtmlUtils.setViewVisible(constraintLayout, false);
                eventsFragment.loadBanners();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public EventsClickListener(EventsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
