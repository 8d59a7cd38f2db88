/*
 * Navigation directions for the action into the teacher learning-unit log book graph, carrying one
 * required Curso under the key "learningUnit". The constructor stores the value in the arguments
 * map, getLearningUnit reads it back, and getArguments writes it into a Bundle. equals, hashCode
 * and toString all read the value through getLearningUnit.
 */
package app.nexus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.nexus.Curso;

import java.io.Serializable;
import java.util.HashMap;

public class TeacherLearningUnitDetailToLogBookArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public TeacherLearningUnitDetailToLogBookArgs(Curso learningUnit, EmptyArgs marker) {
    // The marker parameter is never read; only learningUnit is stored, after this null check.
    if (learningUnit == null) {
      throw new IllegalArgumentException("Argument \"learningUnit\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("learningUnit", learningUnit);
  }

  @SuppressWarnings("unchecked")
  public Curso getLearningUnit() {
    return (Curso) arguments.get("learningUnit");
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("learningUnit")) {
      Curso learningUnit = (Curso) arguments.get("learningUnit");
      // Parcelable is preferred, and a null value also takes this branch. If Curso were neither
      // Parcelable nor Serializable, every getArguments call would throw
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

  @Override
  public int getActionId() {
    return R.id.action_teacher_learning_unit_detail_to_teacher_learning_unit_log_book_graph;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || TeacherLearningUnitDetailToLogBookArgs.class != object.getClass()) {
        return false;
    }
    TeacherLearningUnitDetailToLogBookArgs that = (TeacherLearningUnitDetailToLogBookArgs) object;
    if (arguments.containsKey("learningUnit") != that.arguments.containsKey("learningUnit")) {
      return false;
    }
    // Two directions are equal when their Curso values are equal by Curso.equals, not only when
    // they are the same instance.
    if (getLearningUnit() != null ? !getLearningUnit().equals(that.getLearningUnit()) : that.getLearningUnit() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two parts with multiplier 31. The action id is the same for every instance, so
    // only the learning unit changes the hash.
    result = 31 * result + (getLearningUnit() != null ? getLearningUnit().hashCode() : 0);
    result = 31 * result + (getActionId());
    return result;
  }

  @Override
  public String toString() {
    return "ActionTeacherLearningUnitDetailToTeacherLearningUnitLogBookGraph(actionId=" + getActionId() + "){"
        + "learningUnit=" + getLearningUnit()
        + "}";
  }
}
