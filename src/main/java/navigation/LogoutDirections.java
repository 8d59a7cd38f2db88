package navigation;

import androidx.navigation.NavDirections;

import app.navigation.LogoutNavigation;

/**
 * Sign-out from the side menu: the graph's global action_logout.
 */
public final class LogoutDirections {

    private LogoutDirections() {}

    public static NavDirections actionLogout() {
        return LogoutNavigation.create();
    }
}
