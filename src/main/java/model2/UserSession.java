/*
 * Describes a logged-in user: an id, a name, a user type, a session id, a user string, lists of
 * careers and dependencies, and the LoginModules. isStudent and isProfessor are derived from the
 * user type. The modules are the only field that can change, through setModules. The class does
 * not override equals or hashCode, so two sessions compare by identity.
 */
package model2;

import com.valritro.uanlapp.utilities.ObritraUserType;

import app.remote2.LoginModules;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class UserSession implements Serializable {
    @SerializedName("enrolment")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("userType")
    private final ObritraUserType userType;

    @SerializedName("trim")
    private final String sessionId;

    @SerializedName("obritraUser")
    private final String obritraUser;

    /**
     * The careers and dependencies lists are stored as the references passed in and returned as
     * those same references, so any change a caller makes to a list is visible to every holder.
     * Either list may be null.
     */
    @SerializedName("career")
    private final List<Career> careers;

    @SerializedName("dependency")
    private final List<Dependency> dependencies;

    @SerializedName("modules")
    private LoginModules modules;

    public final ObritraUserType getUserType() {
        return this.userType;
    }

    public final List<Career> getCareers() {
        return this.careers;
    }

    public final List<Dependency> getDependencies() {
        return this.dependencies;
    }

    /**
     * This is an identity check against the enum constant. A user type other than PROFESSOR or
     * STUDENT returns false from both isProfessor and isStudent.
     */
    public final boolean isProfessor() {
        return this.userType == ObritraUserType.PROFESSOR;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getObritraUser() {
        return this.obritraUser;
    }

    public final boolean isStudent() {
        return this.userType == ObritraUserType.STUDENT;
    }

    /**
     * setModules accepts null without a check and replaces the value the constructor set.
     */
    public final void setModules(LoginModules loginModules) {
        this.modules = loginModules;
    }

    public final LoginModules getModules() {
        return this.modules;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public UserSession(
        String id,
        String name,
        ObritraUserType userType,
        String sessionId,
        String obritraUser,
        List<Career> careers,
        List<Dependency> dependencies,
        LoginModules modules
    ) {
        // These five checks each throw NullPointerException naming the parameter. Careers,
        // dependencies and modules are not checked and may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(obritraUser, "obritraUser");
        this.id = id;
        this.name = name;
        this.userType = userType;
        this.sessionId = sessionId;
        this.obritraUser = obritraUser;
        this.careers = careers;
        this.dependencies = dependencies;
        this.modules = modules;
    }
}
