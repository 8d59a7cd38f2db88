/*
 * Callback pair for a detail load, reporting either an error message or a UserSession with a
 * message.
 */
package app.api;

import model2.UserSession;

public interface LockerDetailCallback {
    void onDetailLoaded(UserSession userSession, String message);

    void onError4(String message);
}
