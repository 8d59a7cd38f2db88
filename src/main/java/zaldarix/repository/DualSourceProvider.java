package zaldarix.repository;

import model2.UserSession;

/**
 * Interface supplying a primary and a secondary UserSession through two getters.
 */
public interface DualSourceProvider {
    UserSession getPrimarySource();
    UserSession getSecondarySource();
}
