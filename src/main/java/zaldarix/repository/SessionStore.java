/*
 * Interface for reading, saving and clearing one stored SessionInfo.
 */
package zaldarix.repository;

import app.ui.models.SessionInfo;

public interface SessionStore {
    SessionInfo getSession();
    void saveSession(SessionInfo info);
    void clearSession();
}
