/*
 * Packages seven navigation arguments for the action
 * R.id.action_accept_commitments_fragment_to_learning_unit_detail as a NavDirections, which the
 * Navigation component turns into the destination's Bundle. The constructor rejects null strings
 * and stores every value in the arguments map, using upper-case keys for the six strings and a
 * camelCase key for the boolean. getArguments copies the map into a new Bundle under those same
 * keys. The getters, equals, hashCode and toString all read back from that map, so the map is the
 * object's only state.
 */
package app.zalrilia.nav;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.valritro.uanlapp.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ActionZalriLiaFragmentToLearningUnitDetail implements NavDirections {

    /**
     * Raw map from key name to String or Boolean; after construction it holds all seven keys.
     */
    @NonNull
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionZalriLiaFragmentToLearningUnitDetail(
            @NonNull String courseId,
            @NonNull String courseName,
            @NonNull String courseProfessor,
            @NonNull String welcome,
            @NonNull String dates,
            @NonNull String imgUrl,
            boolean shouldShowCommitmentsAcceptedMessage
    ) {
        // The @NonNull annotations are not enforced at runtime, so a Java caller can still pass
        // null; each string is checked before it is stored, and the exception names the key that
        // failed.
        if (courseId == null) {
            throw new IllegalArgumentException("Argument \"COURSEID\" is marked as non-null but was passed a null value.");
        }
        arguments.put("COURSEID", courseId);
        if (courseName == null) {
            throw new IllegalArgumentException("Argument \"COURSENAME\" is marked as non-null but was passed a null value.");
        }
        arguments.put("COURSENAME", courseName);
        if (courseProfessor == null) {
            throw new IllegalArgumentException("Argument \"COURSEPROFESSOR\" is marked as non-null but was passed a null value.");
        }
        arguments.put("COURSEPROFESSOR", courseProfessor);
        if (welcome == null) {
            throw new IllegalArgumentException("Argument \"WELCOME\" is marked as non-null but was passed a null value.");
        }
        arguments.put("WELCOME", welcome);
        if (dates == null) {
            throw new IllegalArgumentException("Argument \"DATES\" is marked as non-null but was passed a null value.");
        }
        arguments.put("DATES", dates);
        if (imgUrl == null) {
            throw new IllegalArgumentException("Argument \"IMGURL\" is marked as non-null but was passed a null value.");
        }
        arguments.put("IMGURL", imgUrl);
        // The primitive boolean is autoboxed to Boolean and cannot be null, so it needs no check.
        arguments.put("shouldShowCommitmentsAcceptedMessage", shouldShowCommitmentsAcceptedMessage);
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public int getActionId() {
        // The id is a constant, so every instance of this class targets the same action; hashCode
        // and toString use the same id.
        return R.id.action_accept_commitments_fragment_to_learning_unit_detail;
    }

    @SuppressWarnings(value = "unchecked")
    @SuppressLint("NewApi")
    @NonNull
    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on each call, so a caller that changes the returned Bundle does
        // not change the map.
        Bundle __outArguments = new Bundle();
        // After the constructor all seven keys are present, so each of these guards passes unless
        // the public map has been changed.
        if (arguments.containsKey("COURSEID")) {
            String COURSEID = (String) arguments.get("COURSEID");
            __outArguments.putString("COURSEID", COURSEID);
        }
        if (arguments.containsKey("COURSENAME")) {
            String COURSENAME = (String) arguments.get("COURSENAME");
            __outArguments.putString("COURSENAME", COURSENAME);
        }
        if (arguments.containsKey("COURSEPROFESSOR")) {
            String COURSEPROFESSOR = (String) arguments.get("COURSEPROFESSOR");
            __outArguments.putString("COURSEPROFESSOR", COURSEPROFESSOR);
        }
        if (arguments.containsKey("WELCOME")) {
            String WELCOME = (String) arguments.get("WELCOME");
            __outArguments.putString("WELCOME", WELCOME);
        }
        if (arguments.containsKey("DATES")) {
            String DATES = (String) arguments.get("DATES");
            __outArguments.putString("DATES", DATES);
        }
        if (arguments.containsKey("IMGURL")) {
            String IMGURL = (String) arguments.get("IMGURL");
            __outArguments.putString("IMGURL", IMGURL);
        }
        if (arguments.containsKey("shouldShowCommitmentsAcceptedMessage")) {
            // The stored Boolean is cast and then unboxed; a null value stored under this key
            // would throw NullPointerException here.
            boolean shouldShowCommitmentsAcceptedMessage = (Boolean) arguments.get("shouldShowCommitmentsAcceptedMessage");
            __outArguments.putBoolean("shouldShowCommitmentsAcceptedMessage", shouldShowCommitmentsAcceptedMessage);
        }
        return __outArguments;
    }

    @SuppressWarnings(value = "unchecked")
    public String getCourseId() {
        return (String) arguments.get("COURSEID");
    }

    @SuppressWarnings(value = "unchecked")
    public String getCourseName() {
        return (String) arguments.get("COURSENAME");
    }

    @SuppressWarnings(value = "unchecked")
    public String getCourseProfessor() {
        return (String) arguments.get("COURSEPROFESSOR");
    }

    /**
     * For each key in constructor order, equals first compares whether the key is present and then
     * compares the value. The action id is not compared because it is the same for every instance.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // getClass is used instead of instanceof, so a subclass instance never equals an instance
        // of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionZalriLiaFragmentToLearningUnitDetail that = (ActionZalriLiaFragmentToLearningUnitDetail) object;
        if (arguments.containsKey("COURSEID") != that.arguments.containsKey("COURSEID")) {
            return false;
        }
        if (getCourseId() != null ? !getCourseId().equals(that.getCourseId()) : that.getCourseId() != null) {
            return false;
        }
        if (arguments.containsKey("COURSENAME") != that.arguments.containsKey("COURSENAME")) {
            return false;
        }
        if (getCourseName() != null ? !getCourseName().equals(that.getCourseName()) : that.getCourseName() != null) {
            return false;
        }
        if (arguments.containsKey("COURSEPROFESSOR") != that.arguments.containsKey("COURSEPROFESSOR")) {
            return false;
        }
        if (getCourseProfessor() != null ? !getCourseProfessor().equals(that.getCourseProfessor()) : that.getCourseProfessor() != null) {
            return false;
        }
        if (arguments.containsKey("WELCOME") != that.arguments.containsKey("WELCOME")) {
            return false;
        }
        if (getWelcome() != null ? !getWelcome().equals(that.getWelcome()) : that.getWelcome() != null) {
            return false;
        }
        if (arguments.containsKey("DATES") != that.arguments.containsKey("DATES")) {
            return false;
        }
        if (getDates() != null ? !getDates().equals(that.getDates()) : that.getDates() != null) {
            return false;
        }
        if (arguments.containsKey("IMGURL") != that.arguments.containsKey("IMGURL")) {
            return false;
        }
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
            return false;
        }
        if (arguments.containsKey("shouldShowCommitmentsAcceptedMessage") != that.arguments.containsKey("shouldShowCommitmentsAcceptedMessage")) {
            return false;
        }
        // The boolean is compared last and through unboxing, so if both maps lacked the key this
        // line would throw instead of returning true.
        return getShouldShowCommitmentsAcceptedMessage() == that.getShouldShowCommitmentsAcceptedMessage();
    }

    @SuppressWarnings(value = "unchecked")
    public String getDates() {
        return (String) arguments.get("DATES");
    }

    @SuppressWarnings(value = "unchecked")
    public String getImageUrl() {
        return (String) arguments.get("IMGURL");
    }

    @SuppressWarnings(value = "unchecked")
    public boolean getShouldShowCommitmentsAcceptedMessage() {
        // Unboxes the stored Boolean; this throws NullPointerException if the key has been removed
        // from the map.
        return (Boolean) arguments.get("shouldShowCommitmentsAcceptedMessage");
    }

    @SuppressWarnings(value = "unchecked")
    public String getWelcome() {
        return (String) arguments.get("WELCOME");
    }

    /**
     * Folds the same fields that equals compares with the 31 multiplier, so equal instances hash
     * equally. A null string adds 0 and the boolean adds 1 or 0. The constant action id is folded
     * in last.
     */
    @Override
    public int hashCode() {
        @SuppressWarnings("UnnecessaryLocalVariable")
        int result = 1;
        result = 31 * result + (getCourseId() != null ? getCourseId().hashCode() : 0);
        result = 31 * result + (getCourseName() != null ? getCourseName().hashCode() : 0);
        result = 31 * result + (getCourseProfessor() != null ? getCourseProfessor().hashCode() : 0);
        result = 31 * result + (getWelcome() != null ? getWelcome().hashCode() : 0);
        result = 31 * result + (getDates() != null ? getDates().hashCode() : 0);
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        result = 31 * result + (getShouldShowCommitmentsAcceptedMessage() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Reads the action id straight from R rather than through getActionId; both give the same
        // value.
        return "ActionZalriLiaFragmentToLearningUnitDetail(actionId=" +
                R.id.action_accept_commitments_fragment_to_learning_unit_detail +
                "){" +
                "COURSEID=" + getCourseId() +
                ", COURSENAME=" + getCourseName() +
                ", COURSEPROFESSOR=" + getCourseProfessor() +
                ", WELCOME=" + getWelcome() +
                ", DATES=" + getDates() +
                ", IMGURL=" + getImageUrl() +
                ", shouldShowCommitmentsAcceptedMessage=" + getShouldShowCommitmentsAcceptedMessage() +
                "}";
    }
}
