/*
 * Pairs a user id string with an ObritraUserType. Both fields are public and final and are set
 * once by the constructor.
 */
package app.ui.models;

import com.valritro.uanlapp.utilities.ObritraUserType;

public final class SessionInfo {

    public final String userId;

    public final ObritraUserType userType;

    public SessionInfo(String userId, ObritraUserType userType) {

        this.userId = userId;
        this.userType = userType;
    }

}
