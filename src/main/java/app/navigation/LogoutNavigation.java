package app.navigation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;

/**
 * Sign-out from the home screen: the graph's global action_logout, which opens the sign-in graph
 * and clears the back stack.
 */
public final class LogoutNavigation {

    private LogoutNavigation() {}

    public static NavDirections create() {
        return new ActionOnlyNavDirections(R.id.action_logout);
    }
}
