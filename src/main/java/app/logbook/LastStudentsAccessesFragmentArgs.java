/*
 * Reads the navigation arguments of the last-students-accesses screen from a Bundle into a map
 * keyed by argument name. The map holds one required entry, "learningUnit", which is a Curso.
 * fromBundle throws when the key is absent or its value is null, and the getter casts the stored
 * value back. equals, hashCode and toString all depend on that single entry.
 */
package app.logbook;

import android.os.Bundle;
import android.os.Parcelable;

import com.valritro.uanlapp.domain.models.nexus.Curso;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class LastStudentsAccessesFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static LastStudentsAccessesFragmentArgs fromBundle(Bundle bundle) {
        LastStudentsAccessesFragmentArgs __result = new LastStudentsAccessesFragmentArgs();
        // Uses this class's loader so that the Curso value inside the bundle can be unmarshalled
        // when it is read.
        bundle.setClassLoader(LastStudentsAccessesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("learningUnit")) {
            // The test is on the Curso class rather than on the value. If Curso is neither
            // Parcelable nor Serializable, every call fails with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Curso.class)
                    || Serializable.class.isAssignableFrom(Curso.class)) {
                Curso learningUnit = (Curso) bundle.get("learningUnit");
                if (learningUnit == null) {
                    throw new IllegalArgumentException("Argument \"learningUnit\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("learningUnit", learningUnit);
            } else {
                throw new UnsupportedOperationException(Curso.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"learningUnit\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Curso getLearningUnit() {
        return (Curso) arguments.get("learningUnit");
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
        LastStudentsAccessesFragmentArgs that = (LastStudentsAccessesFragmentArgs) object;
        // Key presence is compared first, so an instance whose map lacks the entry never equals
        // one that has it, even when both getters return null.
        if (arguments.containsKey("learningUnit") != that.arguments.containsKey("learningUnit")) {
            return false;
        }
        if (getLearningUnit() != null ? !getLearningUnit().equals(that.getLearningUnit()) : that.getLearningUnit() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, so the hash is 31 plus the Curso's hash, or exactly 31 when no learning
        // unit is stored.
        result = 31 * result + (getLearningUnit() != null ? getLearningUnit().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LastStudentsAccessesFragmentArgs{"
                + "learningUnit=" + getLearningUnit()
                + "}";
    }
}
