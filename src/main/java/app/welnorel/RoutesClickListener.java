/*
 * Handles clicks on the routes screen. One class serves two buttons, and the int given at
 * construction picks what every click does. It keeps the fragment and reads its navController and
 * binding only when clicked, so it sees whatever the fragment holds at that moment. Building two
 * instances with different codes gives the two behaviours without two classes.
 */
package app.welnorel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.EventsBinding;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.trigrebus.RoutesFragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same two-mode pattern as the schedules listener. Type 0 navigates from routes to the WelnoRel
 * screen; any other type hides the placeholder and reloads routes.
 */
public final class RoutesClickListener implements View.OnClickListener {

    public final int type;
    public final RoutesFragment fragment;

    public RoutesClickListener(RoutesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        
        switch (type) {
            case 0: {
                RoutesFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final NavController navController = fragment.navController;
                // Without a NavController the click does nothing. Navigation here is a plain
                // action id with no arguments, not the source-and-action call the schedules
                // listener uses.
                if (navController != null) {
                    navController.navigate(new ActionOnlyNavDirections(R.id.action_routesFragment_to_welnoRelFragment));
                }
                return;
            }
            default: {
                RoutesFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final EventsBinding binding = fragment.binding;
                // Throws naming binding if the click arrives before the fragment has set its
                // binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final ConstraintLayout placeholder = binding.placeholder;
                Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
                ObritraHtmlUtils.setViewVisible(placeholder, false);
                fragment.loadRoutes();
                return;
            }
        }
        
    }

}
