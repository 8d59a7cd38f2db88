/*
 * One click handler class serves two buttons of the route schedules details screen, and the int
 * code given at construction picks the branch. Type 0 goes back from schedules to the routes
 * screen through the fragment's NavController. Any other value hides the placeholder and asks the
 * fragment to load schedules again. The fragment is held by reference, and its navController and
 * binding are read at click time, not cached.
 */
package app.welnorel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.EventsBinding;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.trigrebus.RouteSchedulesDetailsFragment;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSchedulesClickListener implements View.OnClickListener {

    public final int type;
    public final RouteSchedulesDetailsFragment fragment;

    public RouteSchedulesClickListener(RouteSchedulesDetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        
        // Only 0 is special. Type 1, or any other number, takes the retry branch.
        switch (type) {
            case 0: {
                RouteSchedulesDetailsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final NavController navController = fragment.navController;
                // A null NavController makes the click do nothing, so no navigation happens until
                // the fragment has set it.
                if (navController != null) {
                    ObritraHtmlUtils.navigateSafely(navController, R.id.routeSchedulesDetailsFragment, R.id.action_routeSchedulesDetailsFragment_to_routesFragment, null);
                }
                return;
            }
            default: {
                RouteSchedulesDetailsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final EventsBinding binding = fragment.binding;
                // Throws if the fragment has not set its binding yet.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final ConstraintLayout placeholder = (ConstraintLayout) binding.placeholder;
                Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
                // The placeholder is hidden before the reload starts.
                ObritraHtmlUtils.setViewVisible(placeholder, false);
                fragment.loadSchedules();
                return;
            }
        }
        
    }

}
