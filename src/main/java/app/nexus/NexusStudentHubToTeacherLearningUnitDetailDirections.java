/*
 * Navigation action from the student hub to the teacher learning unit detail graph, carrying one
 * required Curso under the key "learningUnit". The constructor puts it into the arguments map, and
 * getArguments copies it into a Bundle for the Navigation component. equals and hashCode combine
 * it with the action id.
 */
package app.nexus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.nexus.Curso;

import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public class NexusStudentHubToTeacherLearningUnitDetailDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public NexusStudentHubToTeacherLearningUnitDetailDirections(@NonNull final Curso learningUnit) {
    // @NonNull is not enforced at runtime, so a null is rejected here explicitly.
    if (learningUnit == null) {
      throw new IllegalArgumentException("Argument \"learningUnit\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("learningUnit", learningUnit);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("learningUnit")) {
      Curso learningUnit = (Curso) arguments.get("learningUnit");
      // The branch depends on the Curso class, not on the value. If Curso implements Parcelable,
      // the value is stored with putParcelable, and a null value also takes this branch because
      // casting null succeeds. Otherwise Serializable is tried, and a type that is neither throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Curso.class) || learningUnit == null) {
        __result.putParcelable("learningUnit", (Parcelable) Parcelable.class.cast(learningUnit));
      } else if (Serializable.class.isAssignableFrom(Curso.class)) {
        __result.putSerializable("learningUnit", (Serializable) Serializable.class.cast(learningUnit));
      } else {
        throw new UnsupportedOperationException(Curso.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Curso getLearningUnit() {
    return (Curso) arguments.get("learningUnit");
  }

  @Override
  public int getActionId() {
    return R.id.action_nexusStudentHubFragment_to_teacherLearningUnitDetailGraph;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && NexusStudentHubToTeacherLearningUnitDetailDirections.class == object.getClass()) {
      NexusStudentHubToTeacherLearningUnitDetailDirections that = (NexusStudentHubToTeacherLearningUnitDetailDirections) object;
      if (arguments.containsKey("learningUnit") != that.arguments.containsKey("learningUnit")) {
        return false;
      }
      if (getLearningUnit() != null ? !getLearningUnit().equals(that.getLearningUnit()) : that.getLearningUnit() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is seeded with 1 and folded with 31 per field; a null learning unit adds 0, giving
    // 31*(31*1+0)+actionId = 961+actionId.
    result = 31 * result + (getLearningUnit() != null ? getLearningUnit().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionNexusStudentHubFragmentToTeacherLearningUnitDetailGraph(actionId=" + getActionId() + "){"
        + "learningUnit=" + getLearningUnit()
        + "}";
  }
}
