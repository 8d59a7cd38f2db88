/*
 * Describes the navigation action from the log-book entries screen to the events screen, carrying
 * four arguments: a Curso, an int account id, and enrollment and name strings. The constructor
 * rejects null for the three object arguments and stores all four in a map. getArguments copies
 * them into a Bundle for the Navigation library, and getActionId identifies the action in the
 * navigation graph. equals compares the presence and value of each argument, while hashCode also
 * mixes in the action id.
 */
package app.logbook;

import android.os.Bundle;
import android.os.Parcelable;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.nexus.Curso;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class LogBookEntriesToEventsArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public LogBookEntriesToEventsArgs(Curso learningUnit, int accountId, String studentEnrollment, String studentName) {
        // accountId is a primitive and needs no null check. Each other argument is checked before
        // it is stored, and a failure throws out of the constructor, so no partly filled instance
        // escapes.
        if (learningUnit == null) {
            throw new IllegalArgumentException("Argument \"learningUnit\" is marked as non-null but was passed a null value.");
        }
        arguments.put("learningUnit", learningUnit);
        // Autoboxed to Integer; getAccountId and getArguments unbox it again.
        arguments.put("accountId", accountId);
        if (studentEnrollment == null) {
            throw new IllegalArgumentException("Argument \"studentEnrollment\" is marked as non-null but was passed a null value.");
        }
        arguments.put("studentEnrollment", studentEnrollment);
        if (studentName == null) {
            throw new IllegalArgumentException("Argument \"studentName\" is marked as non-null but was passed a null value.");
        }
        arguments.put("studentName", studentName);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LogBookEntriesToEventsArgs that = (LogBookEntriesToEventsArgs) object;
        if (arguments.containsKey("learningUnit") != that.arguments.containsKey("learningUnit")) {
            return false;
        }
        if (getLearningUnit() != null ? !getLearningUnit().equals(that.getLearningUnit()) : that.getLearningUnit() != null) {
            return false;
        }
        if (arguments.containsKey("accountId") != that.arguments.containsKey("accountId")) {
            return false;
        }
        // Compared as ints; because the constructor always stores accountId, unboxing here cannot
        // meet a missing value.
        if (getAccountId() != that.getAccountId()) {
            return false;
        }
        if (arguments.containsKey("studentEnrollment") != that.arguments.containsKey("studentEnrollment")) {
            return false;
        }
        if (getStudentEnrollment() != null ? !getStudentEnrollment().equals(that.getStudentEnrollment()) : that.getStudentEnrollment() != null) {
            return false;
        }
        if (arguments.containsKey("studentName") != that.arguments.containsKey("studentName")) {
            return false;
        }
        if (getStudentName() != null ? !getStudentName().equals(that.getStudentName()) : that.getStudentName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getLearningUnit() != null ? getLearningUnit().hashCode() : 0);
        // The hash is built as result = 31 * result + part for each argument in turn. For example,
        // with learning unit hash 5 and account id 7, the first two steps give 31 + 5 = 36 and
        // then 36 * 31 + 7 = 1123. Overflow simply wraps around.
        result = 31 * result + getAccountId();
        result = 31 * result + (getStudentEnrollment() != null ? getStudentEnrollment().hashCode() : 0);
        result = 31 * result + (getStudentName() != null ? getStudentName().hashCode() : 0);
        // equals does not compare the action id, but it is the same constant for every instance,
        // so equal objects still hash alike.
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("learningUnit")) {
            Curso learningUnit = (Curso) arguments.get("learningUnit");
            // A null value also takes this branch, because casting null succeeds for any type,
            // although the constructor never stores null.
            if (Parcelable.class.isAssignableFrom(Curso.class) || learningUnit == null) {
                __result.putParcelable("learningUnit", Parcelable.class.cast(learningUnit));
            } else if (Serializable.class.isAssignableFrom(Curso.class)) {
                __result.putSerializable("learningUnit", Serializable.class.cast(learningUnit));
            } else {
                throw new UnsupportedOperationException(Curso.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("accountId")) {
            // Unboxes the stored Integer before it is put as a primitive int extra.
            int accountId = (Integer) arguments.get("accountId");
            __result.putInt("accountId", accountId);
        }
        if (arguments.containsKey("studentEnrollment")) {
            String studentEnrollment = (String) arguments.get("studentEnrollment");
            __result.putString("studentEnrollment", studentEnrollment);
        }
        if (arguments.containsKey("studentName")) {
            String studentName = (String) arguments.get("studentName");
            __result.putString("studentName", studentName);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // The constant resource id of this action in the navigation graph; it is the same for
        // every instance.
        return R.id.action_teacher_learning_unit_log_book_entries_fragment_to_teacher_learning_unit_log_book_events_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getAccountId() {
        // Casting the Object to int unboxes the stored Integer and would throw if the key were
        // absent, but the constructor always sets it.
        return (int) arguments.get("accountId");
    }

    @SuppressWarnings("unchecked")
    public Curso getLearningUnit() {
        return (Curso) arguments.get("learningUnit");
    }

    @SuppressWarnings("unchecked")
    public String getStudentEnrollment() {
        return (String) arguments.get("studentEnrollment");
    }

    @SuppressWarnings("unchecked")
    public String getStudentName() {
        return (String) arguments.get("studentName");
    }

    @Override
    public String toString() {
        // The label shows the full action name and its id, followed by all four argument values.
        return "ActionTeacherLearningUnitLogBookEntriesFragmentToTeacherLearningUnitLogBookEventsFragment(actionId=" + getActionId() + "){"
                + "learningUnit=" + getLearningUnit()
                + ", accountId=" + getAccountId()
                + ", studentEnrollment=" + getStudentEnrollment()
                + ", studentName=" + getStudentName()
                + "}";
    }
}
