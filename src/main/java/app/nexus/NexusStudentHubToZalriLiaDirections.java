/*
 * Navigation action from the student hub to the accept-commitments destination, carrying eight
 * required arguments: an int commitment id and seven strings describing the commitment and its
 * learning unit. The constructor validates the arguments and stores them in the arguments map.
 * getArguments copies each present entry into a Bundle under the same key, and the typed getters
 * read the map back. equals compares every argument in a fixed order, and hashCode uses the same
 * order and also mixes in the action id.
 */
package app.nexus;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.valritro.uanlapp.R;

import java.util.HashMap;
import androidx.navigation.NavDirections;

public class NexusStudentHubToZalriLiaDirections implements NavDirections {
  /**
   * Raw map from argument name to boxed value. Every getter casts the entry back to its expected
   * type, so each key must hold the type its getter assumes.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public NexusStudentHubToZalriLiaDirections(@NonNull final int commitmentId,
      @NonNull final String commitmentDescription, @NonNull final String learningUnitId,
      @NonNull final String learningUnitName, @NonNull final String learningUnitProfessorName,
      @NonNull final String learningUnitWelcomeMessage, @NonNull final String learningUnitDates,
      @NonNull final String learningUnitImageUrl) {
    // The int is autoboxed to an Integer for the map.
    this.arguments.put("commitmentId", commitmentId);
    if (commitmentDescription == null) {
      throw new IllegalArgumentException("Argument \"commitmentDescription\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("commitmentDescription", commitmentDescription);
    if (learningUnitId == null) {
      throw new IllegalArgumentException("Argument \"learningUnitId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("learningUnitId", learningUnitId);
    if (learningUnitName == null) {
      throw new IllegalArgumentException("Argument \"learningUnitName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("learningUnitName", learningUnitName);
    if (learningUnitProfessorName == null) {
      throw new IllegalArgumentException("Argument \"learningUnitProfessorName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("learningUnitProfessorName", learningUnitProfessorName);
    if (learningUnitWelcomeMessage == null) {
      throw new IllegalArgumentException("Argument \"learningUnitWelcomeMessage\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("learningUnitWelcomeMessage", learningUnitWelcomeMessage);
    if (learningUnitDates == null) {
      throw new IllegalArgumentException("Argument \"learningUnitDates\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("learningUnitDates", learningUnitDates);
    if (learningUnitImageUrl == null) {
      throw new IllegalArgumentException("Argument \"learningUnitImageUrl\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("learningUnitImageUrl", learningUnitImageUrl);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // After construction every key is present, so each containsKey test passes and all eight
    // values reach the Bundle. commitmentId goes in with putInt and the rest go in with putString.
    // The tests matter only if entries were removed from the public map.
    if (arguments.containsKey("commitmentId")) {
      // The cast from Object to int unboxes the stored Integer, and a null entry would throw
      // NullPointerException.
      int commitmentId = (int) arguments.get("commitmentId");
      __result.putInt("commitmentId", commitmentId);
    }
    if (arguments.containsKey("commitmentDescription")) {
      String commitmentDescription = (String) arguments.get("commitmentDescription");
      __result.putString("commitmentDescription", commitmentDescription);
    }
    if (arguments.containsKey("learningUnitId")) {
      String learningUnitId = (String) arguments.get("learningUnitId");
      __result.putString("learningUnitId", learningUnitId);
    }
    if (arguments.containsKey("learningUnitName")) {
      String learningUnitName = (String) arguments.get("learningUnitName");
      __result.putString("learningUnitName", learningUnitName);
    }
    if (arguments.containsKey("learningUnitProfessorName")) {
      String learningUnitProfessorName = (String) arguments.get("learningUnitProfessorName");
      __result.putString("learningUnitProfessorName", learningUnitProfessorName);
    }
    if (arguments.containsKey("learningUnitWelcomeMessage")) {
      String learningUnitWelcomeMessage = (String) arguments.get("learningUnitWelcomeMessage");
      __result.putString("learningUnitWelcomeMessage", learningUnitWelcomeMessage);
    }
    if (arguments.containsKey("learningUnitDates")) {
      String learningUnitDates = (String) arguments.get("learningUnitDates");
      __result.putString("learningUnitDates", learningUnitDates);
    }
    if (arguments.containsKey("learningUnitImageUrl")) {
      String learningUnitImageUrl = (String) arguments.get("learningUnitImageUrl");
      __result.putString("learningUnitImageUrl", learningUnitImageUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCommitmentId() {
    // Unboxes the stored Integer. Because the constructor always stores this key, the result is
    // the commitmentId that was passed in.
    return (int) arguments.get("commitmentId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCommitmentDescription() {
    // The string getters return the stored reference, which the constructor guarantees is non-null
    // unless the public map is changed afterwards.
    return (String) arguments.get("commitmentDescription");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLearningUnitId() {
    return (String) arguments.get("learningUnitId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLearningUnitName() {
    return (String) arguments.get("learningUnitName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLearningUnitProfessorName() {
    return (String) arguments.get("learningUnitProfessorName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLearningUnitWelcomeMessage() {
    return (String) arguments.get("learningUnitWelcomeMessage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLearningUnitDates() {
    return (String) arguments.get("learningUnitDates");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLearningUnitImageUrl() {
    return (String) arguments.get("learningUnitImageUrl");
  }

  @Override
  public int getActionId() {
    // The navigation graph action this object triggers. It is part of hashCode and toString, but
    // equals compares only the class and the arguments.
    return R.id.action_nexus_student_hub_fragment_to_accept_commitments_fragment;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Exact class comparison rather than instanceof, so a subclass instance never equals this one.
    if (object != null && NexusStudentHubToZalriLiaDirections.class == object.getClass()) {
      NexusStudentHubToZalriLiaDirections that = (NexusStudentHubToZalriLiaDirections) object;
      // Each argument is compared in two steps: first whether both maps hold the key, then the
      // value itself.
      if (arguments.containsKey("commitmentId") != that.arguments.containsKey("commitmentId")) {
        return false;
      }
      // Primitive ints compare with !=, while the string arguments below use a null-safe equals
      // that treats two nulls as equal.
      if (getCommitmentId() != that.getCommitmentId()) {
        return false;
      }
      if (arguments.containsKey("commitmentDescription") != that.arguments.containsKey("commitmentDescription")) {
        return false;
      }
      if (getCommitmentDescription() != null ? !getCommitmentDescription().equals(that.getCommitmentDescription()) : that.getCommitmentDescription() != null) {
        return false;
      }
      if (arguments.containsKey("learningUnitId") != that.arguments.containsKey("learningUnitId")) {
        return false;
      }
      if (getLearningUnitId() != null ? !getLearningUnitId().equals(that.getLearningUnitId()) : that.getLearningUnitId() != null) {
        return false;
      }
      if (arguments.containsKey("learningUnitName") != that.arguments.containsKey("learningUnitName")) {
        return false;
      }
      if (getLearningUnitName() != null ? !getLearningUnitName().equals(that.getLearningUnitName()) : that.getLearningUnitName() != null) {
        return false;
      }
      if (arguments.containsKey("learningUnitProfessorName") != that.arguments.containsKey("learningUnitProfessorName")) {
        return false;
      }
      if (getLearningUnitProfessorName() != null ? !getLearningUnitProfessorName().equals(that.getLearningUnitProfessorName()) : that.getLearningUnitProfessorName() != null) {
        return false;
      }
      if (arguments.containsKey("learningUnitWelcomeMessage") != that.arguments.containsKey("learningUnitWelcomeMessage")) {
        return false;
      }
      if (getLearningUnitWelcomeMessage() != null ? !getLearningUnitWelcomeMessage().equals(that.getLearningUnitWelcomeMessage()) : that.getLearningUnitWelcomeMessage() != null) {
        return false;
      }
      if (arguments.containsKey("learningUnitDates") != that.arguments.containsKey("learningUnitDates")) {
        return false;
      }
      if (getLearningUnitDates() != null ? !getLearningUnitDates().equals(that.getLearningUnitDates()) : that.getLearningUnitDates() != null) {
        return false;
      }
      if (arguments.containsKey("learningUnitImageUrl") != that.arguments.containsKey("learningUnitImageUrl")) {
        return false;
      }
      if (getLearningUnitImageUrl() != null ? !getLearningUnitImageUrl().equals(that.getLearningUnitImageUrl()) : that.getLearningUnitImageUrl() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: with commitmentId 5, this line gives 31*1+5 = 36. A commitmentDescription of
    // "a" (hash 97) then gives 31*36+97 = 1213, and the same step repeats for each later field.
    // Intermediate results may wrap past the int range without error.
    result = 31 * result + getCommitmentId();
    result = 31 * result + (getCommitmentDescription() != null ? getCommitmentDescription().hashCode() : 0);
    result = 31 * result + (getLearningUnitId() != null ? getLearningUnitId().hashCode() : 0);
    result = 31 * result + (getLearningUnitName() != null ? getLearningUnitName().hashCode() : 0);
    result = 31 * result + (getLearningUnitProfessorName() != null ? getLearningUnitProfessorName().hashCode() : 0);
    result = 31 * result + (getLearningUnitWelcomeMessage() != null ? getLearningUnitWelcomeMessage().hashCode() : 0);
    result = 31 * result + (getLearningUnitDates() != null ? getLearningUnitDates().hashCode() : 0);
    result = 31 * result + (getLearningUnitImageUrl() != null ? getLearningUnitImageUrl().hashCode() : 0);
    // The action id is mixed in last, so two different actions with equal arguments usually hash
    // differently.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Lists the action id and then all eight arguments in constructor order.
    return "ActionNexusStudentHubFragmentToZalriLiaFragment(actionId=" + getActionId() + "){"
        + "commitmentId=" + getCommitmentId()
        + ", commitmentDescription=" + getCommitmentDescription()
        + ", learningUnitId=" + getLearningUnitId()
        + ", learningUnitName=" + getLearningUnitName()
        + ", learningUnitProfessorName=" + getLearningUnitProfessorName()
        + ", learningUnitWelcomeMessage=" + getLearningUnitWelcomeMessage()
        + ", learningUnitDates=" + getLearningUnitDates()
        + ", learningUnitImageUrl=" + getLearningUnitImageUrl()
        + "}";
  }
}
