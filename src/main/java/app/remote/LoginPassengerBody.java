/*
 * Request body for a passenger login made of five strings of passenger and session data, each sent
 * by Gson under the key in its annotation. Construction validates four of the five before storing
 * anything. equals, hashCode and toString each cover all five strings in the same declaration
 * order, so two bodies that compare equal always print alike.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


/**
 * Wire keys use snake_case, e.g. obritra_user_id for obritraUserId.
 */
public final class LoginPassengerBody {

  @SerializedName("passenger_id")
  private final String passengerId;

  @SerializedName("obritra_session")
  private final String obritraSession;

  @SerializedName("obritra_user_id")
  private final String obritraUserId;

  @SerializedName("name")
  private final String name;

  @SerializedName("obritra_user_type")
  private final String obritraUserType;

  public LoginPassengerBody(String passengerId, String obritraSession, String obritraUserId,
      String name, String obritraUserType) {
    // passengerId, obritraSession, obritraUserId and name are required. obritraUserType passes
    // unchecked, but hashCode calls it, so a null type throws when hashed.
    Intrinsics.checkNotNullParameter(passengerId, "passengerId");
    Intrinsics.checkNotNullParameter(obritraSession, "obritraSession");
    Intrinsics.checkNotNullParameter(obritraUserId, "obritraUserId");
    Intrinsics.checkNotNullParameter(name, "name");
    // Fields are assigned only after all checks pass, so a failed check leaves no partly built
    // object.
    this.passengerId = passengerId;
    this.obritraSession = obritraSession;
    this.obritraUserId = obritraUserId;
    this.name = name;
    this.obritraUserType = obritraUserType;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof LoginPassengerBody)) {
      return false;
    }
    // All five fields take part in equality, obritraUserType included.
    LoginPassengerBody loginPassengerBody = (LoginPassengerBody) other;

    // Intrinsics.areEqual is null-safe, so two bodies that both hold a null user type still
    // compare equal.
    if (!Intrinsics.areEqual(this.passengerId, loginPassengerBody.passengerId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.obritraSession, loginPassengerBody.obritraSession)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.obritraUserId, loginPassengerBody.obritraUserId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.name, loginPassengerBody.name)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.obritraUserType, loginPassengerBody.obritraUserType)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // With single-letter strings "a" through "e" (hashes 97 to 101) the steps give 3007, 96255,
    // 2986974, 92599294 and finally 92599395.
    int result = this.passengerId.hashCode() * 31;
    result = 31 * (result + this.obritraSession.hashCode());
    result = 31 * (result + this.obritraUserId.hashCode());
    result = 31 * (result + this.name.hashCode());
    // obritraUserType is added last without a multiply; earlier fields are each folded in with 31.
    return result + this.obritraUserType.hashCode();
  }

  @Override
  public String toString() {
    // The labels are the Java field names rather than the snake_case wire keys.
    StringBuilder r = new StringBuilder("BodyLoginPassenger(passengerId=");
    r.append(this.passengerId);
    r.append(", obritraSession=");
    r.append(this.obritraSession);
    r.append(", obritraUserId=");
    r.append(this.obritraUserId);
    r.append(", name=");
    r.append(this.name);
    r.append(", obritraUserType=");
    r.append(this.obritraUserType);
    r.append(')');
    return r.toString();
  }
}
