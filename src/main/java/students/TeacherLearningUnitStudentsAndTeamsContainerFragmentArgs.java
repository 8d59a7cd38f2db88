/*
 * Navigation arguments for the container fragment. The single integer learningUnitId is stored in
 * a map under that key. fromBundle fills the map and throws IllegalArgumentException when the key
 * is absent, since there is no default. Equality, hashing and toString all go through
 * getLearningUnitId.
 */
package students;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs fromBundle(Bundle bundle) {
        TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs teacherLearningUnitStudentsAndTeamsContainerFragmentArgs = new TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs();
        // The class loader is set before reading, so the bundle can unparcel its contents.
        bundle.setClassLoader(TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("learningUnitId")) {
            teacherLearningUnitStudentsAndTeamsContainerFragmentArgs.arguments.put("learningUnitId", Integer.valueOf(bundle.getInt("learningUnitId")));
            return teacherLearningUnitStudentsAndTeamsContainerFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"learningUnitId\" is missing and does not have an android:defaultValue");
    }

    public int getLearningUnitId() {
        return ((Integer) this.arguments.get("learningUnitId")).intValue();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs.class != object.getClass()) {
            return false;
        }
        TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs teacherLearningUnitStudentsAndTeamsContainerFragmentArgs = (TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs) object;
        // Equal when both agree on holding the key and carry the same id.
        if (this.arguments.containsKey("learningUnitId") == teacherLearningUnitStudentsAndTeamsContainerFragmentArgs.arguments.containsKey("learningUnitId") && getLearningUnitId() == teacherLearningUnitStudentsAndTeamsContainerFragmentArgs.getLearningUnitId()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // For example, id 5 gives 36.
        return 31 + getLearningUnitId();
    }

    public String toString() {
        return "TeacherLearningUnitStudentsAndTeamsContainerFragmentArgs{learningUnitId=" + getLearningUnitId() + "}";
    }
}
