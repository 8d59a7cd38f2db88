package navigation;

import androidx.navigation.NavDirections;

import app.navigation.LogoutNavigation;

/**
 * Back to sign-in once the side menu has cleared the session's tokens: the graph's global
 * action_logout.
 */
public final class SessionDestinations {

    private SessionDestinations() {}

    public static NavDirections getLogin() {
        return LogoutNavigation.create();
    }
}
