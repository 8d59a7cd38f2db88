/*
 * One click listener class for two buttons on WelnoRelFragment. $type 0 navigates up, and any
 * other value follows the action to the routes screen. Both do nothing when the fragment's
 * NavController is null.
 */
package app.welnorel;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.trigrebus.WelnoRelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WelnoRelClickListener implements View.OnClickListener {
    public final int $type;
    public final WelnoRelFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 navigates up; 1 or any other value takes the routes action.
        switch (this.$type) {
            case 0: {
                int requestCode = WelnoRelFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = fragment.navController;
                if (navController != null) {
                    navController.navigateUp();
                    return;
                } else {
                    return;
                }
            }
            default: {
                int requestCode = WelnoRelFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = fragment.navController;
                if (navController != null) {
                    // ActionOnlyNavDirections carries only the action id, with no arguments.
                    navController.navigate(new ActionOnlyNavDirections(R.id.action_welnoRelFragment_to_routesFragment));
                    return;
                } else {
                    return;
                }
            }
        }
    }

    public WelnoRelClickListener(WelnoRelFragment fragment, int i) {
        // The value is stored unchecked, and onClick treats every non-zero value alike.
        this.$type = i;
        this.fragment = fragment;
    }
}
