/*
 * Holds the four navigation arguments of the events screen in a string-keyed map and rebuilds them
 * from a Bundle. fromBundle is the only code shown that fills the map. Each typed getter then
 * reads and casts its entry, and equals, hashCode and toString are all built from those getters. A
 * missing or null argument fails in fromBundle rather than later in a getter.
 */
package eventlog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.valritro.uanlapp.domain.models.nexus.Curso;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EventsFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static EventsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EventsFragmentArgs __result = new EventsFragmentArgs();
        // Setting the class loader first lets the bundle unmarshal the Curso object read below.
        bundle.setClassLoader(EventsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("learningUnit")) {
            // Both checks depend only on the Curso class, so this branch is fixed for a given
            // build. If Curso is neither Parcelable nor Serializable, every call throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Curso.class) || Serializable.class.isAssignableFrom(Curso.class)) {
                Curso learningUnit = (Curso) bundle.get("learningUnit");
                if (learningUnit == null) {
                    throw new IllegalArgumentException("Argument \"learningUnit\" is marked as non-null but was passed a null value.");
                }
                __result.values.put("learningUnit", learningUnit);
            } else {
                throw new UnsupportedOperationException(Curso.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"learningUnit\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("accountId")) {
            // getInt cannot return null, so unlike the other arguments accountId needs only the
            // presence check.
            int accountId = bundle.getInt("accountId");
            __result.values.put("accountId", accountId);
        } else {
            throw new IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("studentEnrollment")) {
            String studentEnrollment = bundle.getString("studentEnrollment");
            if (studentEnrollment == null) {
                throw new IllegalArgumentException("Argument \"studentEnrollment\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("studentEnrollment", studentEnrollment);
        } else {
            throw new IllegalArgumentException("Required argument \"studentEnrollment\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("studentName")) {
            String studentName = bundle.getString("studentName");
            if (studentName == null) {
                throw new IllegalArgumentException("Argument \"studentName\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("studentName", studentName);
        } else {
            throw new IllegalArgumentException("Required argument \"studentName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Unboxes the stored Integer, so it throws NullPointerException if the map has no accountId
     * entry, as for an instance whose map was not filled by fromBundle.
     */
    public int getAccountId() {
        return (Integer) values.get("accountId");
    }

    @NonNull
    public Curso getLearningUnit() {
        return (Curso) values.get("learningUnit");
    }

    @NonNull
    public String getStudentEnrollment() {
        return (String) values.get("studentEnrollment");
    }

    @NonNull
    public String getStudentName() {
        return (String) values.get("studentName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || EventsFragmentArgs.class != object.getClass()) {
            return false;
        }
        EventsFragmentArgs that = (EventsFragmentArgs) object;
        // Each argument is compared by presence in the map first and then by value, so two
        // instances match only when all four agree.
        if (values.containsKey("learningUnit") != that.values.containsKey("learningUnit")) {
            return false;
        }
        if (getLearningUnit() != null ? !getLearningUnit().equals(that.getLearningUnit()) : that.getLearningUnit() != null) {
            return false;
        }
        if (values.containsKey("accountId") != that.values.containsKey("accountId")) {
            return false;
        }
        if (getAccountId() != that.getAccountId()) {
            return false;
        }
        if (values.containsKey("studentEnrollment") != that.values.containsKey("studentEnrollment")) {
            return false;
        }
        if (getStudentEnrollment() != null ? !getStudentEnrollment().equals(that.getStudentEnrollment()) : that.getStudentEnrollment() != null) {
            return false;
        }
        if (values.containsKey("studentName") != that.values.containsKey("studentName")) {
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
        // Folds the four fields in the same order as equals, with multiplier 31. With field hashes
        // L, A (the raw accountId), E and N, the result is 31*(31*(31*(31+L)+A)+E)+N, wrapping on
        // int overflow. It uses the same fields as equals, so equal instances share a hash.
        result = 31 * result + (getLearningUnit() != null ? getLearningUnit().hashCode() : 0);
        result = 31 * result + getAccountId();
        result = 31 * result + (getStudentEnrollment() != null ? getStudentEnrollment().hashCode() : 0);
        result = 31 * result + (getStudentName() != null ? getStudentName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Calls every getter, so it throws the same way getAccountId does when accountId is
        // absent.
        return "EventsFragmentArgs{" +
                "learningUnit=" + getLearningUnit() +
                ", accountId=" + getAccountId() +
                ", studentEnrollment=" + getStudentEnrollment() +
                ", studentName=" + getStudentName() +
                "}";
    }
}
