package app.navigation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;

/**
 * Session expiry from the library account screen: the graph's global action_logout, which opens
 * the sign-in graph and clears the back stack.
 */
public final class SessionDirections {

    private SessionDirections() {}

    public static NavDirections sessionExpiredAction() {
        return new ActionOnlyNavDirections(R.id.action_logout);
    }
}
