/*
 * Navigation arguments for the teacher learning-unit detail screen, holding one required Curso
 * under the key "learningUnit". fromBundle is the only shown path that fills the map. It throws
 * when the key is missing, when Curso is neither Parcelable nor Serializable, or when the stored
 * value is null. equals, hashCode and toString all work from that single value.
 */
package app.nexus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valritro.uanlapp.domain.models.nexus.Curso;


import java.io.Serializable;
import java.util.HashMap;

public class TeacherLearningUnitDetailFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. An instance from the no-argument constructor has an empty map, and
     * getLearningUnit then returns null.
     */
    public final HashMap arguments = new HashMap();

    public static TeacherLearningUnitDetailFragmentArgs fromBundle(Bundle bundle) {
        TeacherLearningUnitDetailFragmentArgs teacherLearningUnitDetailFragmentArgs = new TeacherLearningUnitDetailFragmentArgs();
        // Uses this class's loader, so a parcelled Curso can be rebuilt when the bundle is read.
        bundle.setClassLoader(TeacherLearningUnitDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("learningUnit")) {
            throw new IllegalArgumentException("Required argument \"learningUnit\" is missing and does not have an android:defaultValue");
        }
        // A runtime type check: Curso must be storable in a bundle before the value is read.
        if (!Parcelable.class.isAssignableFrom(Curso.class) && !Serializable.class.isAssignableFrom(Curso.class)) {
            throw new UnsupportedOperationException(Curso.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns Object, so the cast to Curso happens here.
        Curso curso = (Curso) bundle.get("learningUnit");
        if (curso == null) {
            throw new IllegalArgumentException("Argument \"learningUnit\" is marked as non-null but was passed a null value.");
        }
        teacherLearningUnitDetailFragmentArgs.arguments.put("learningUnit", curso);
        return teacherLearningUnitDetailFragmentArgs;
    }

    public Curso getLearningUnit() {
        return (Curso) this.arguments.get("learningUnit");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TeacherLearningUnitDetailFragmentArgs.class != obj.getClass()) {
            return false;
        }
        TeacherLearningUnitDetailFragmentArgs teacherLearningUnitDetailFragmentArgs = (TeacherLearningUnitDetailFragmentArgs) obj;
        // Key presence is compared first, so an empty args object never equals one that holds a
        // Curso.
        if (this.arguments.containsKey("learningUnit") != teacherLearningUnitDetailFragmentArgs.arguments.containsKey("learningUnit")) {
            return false;
        }
        // Null-safe: two args without a unit are equal. Otherwise Curso.equals decides.
        return getLearningUnit() == null ? teacherLearningUnitDetailFragmentArgs.getLearningUnit() == null : getLearningUnit().equals(teacherLearningUnitDetailFragmentArgs.getLearningUnit());
    }

    public int hashCode() {
        // A missing unit gives 31. Otherwise it is 31 plus the Curso hash, e.g. a Curso hashing to
        // 10 gives 41.
        return 31 + (getLearningUnit() != null ? getLearningUnit().hashCode() : 0);
    }

    public String toString() {
        // An empty args object prints as TeacherLearningUnitDetailFragmentArgs{learningUnit=null}.
        return new StringBuilder("TeacherLearningUnitDetailFragmentArgs{learningUnit=").append(getLearningUnit()).append("}").toString();
    }
}
