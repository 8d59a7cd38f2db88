/*
 * Navigation action that carries one integer learning unit id from the teacher learning unit
 * detail destination to the students-and-teams container destination. The constructor stores the
 * id in a map. getArguments copies it into a Bundle under the same key for the NavController, and
 * equals, hashCode and toString all read it back through getLearningUnitId.
 */
package app.nexus;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;

import java.util.HashMap;

public class ActionTeacherLearningUnitDetailToStudentsAndTeams implements NavDirections {
    /**
     * Keyed by argument name. The constructor puts learningUnitId, and getLearningUnitId unboxes
     * it, so removing that entry makes every getter-based method throw a NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    public ActionTeacherLearningUnitDetailToStudentsAndTeams(int learningUnitId) {
        this.arguments.put("learningUnitId", learningUnitId);
    }

    @Override
    public int getActionId() {
        return R.id.action_teacher_learning_unit_detail_to_teacherLearningUnitStudentsAndTeamsContainerFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("learningUnitId")) {
            // Only this key is copied, so the Bundle holds exactly one int when the map has the id
            // and is empty otherwise.
            Integer learningUnitId = (Integer)this.arguments.get("learningUnitId");
            result.putInt("learningUnitId", learningUnitId);
        }

        return result;
    }

    public int getLearningUnitId() {
        return (Integer)this.arguments.get("learningUnitId");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && ActionTeacherLearningUnitDetailToStudentsAndTeams.class == object.getClass()) {
            ActionTeacherLearningUnitDetailToStudentsAndTeams that = (ActionTeacherLearningUnitDetailToStudentsAndTeams)object;
            if (this.arguments.containsKey("learningUnitId") != that.arguments.containsKey("learningUnitId")) {
                return false;
            } else {
                // Compared as unboxed ints, so two actions with the same id are equal even when
                // their Integer objects differ.
                return this.getLearningUnitId() == that.getLearningUnitId();
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier combine: for id 7 this gives 31*1+7 = 38, and the next line
        // yields 38*31 + actionId = 1178 + actionId.
        result = 31 * result + this.getLearningUnitId();
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return "ActionTeacherLearningUnitDetailToTeacherLearningUnitStudentsAndTeamsContainerFragment(actionId=" + this.getActionId() + "){learningUnitId=" + this.getLearningUnitId() + "}";
    }
}
