/*
 * Holds the navigation arguments for the lockers pick screen. fromBundle requires a non-null
 * "section" entry and stores it in the arguments map, and getSection casts it back. equals,
 * hashCode and toString depend only on that one entry.
 */
package app.lockers.pick;

import android.os.Bundle;
import android.os.Parcelable;

import com.valritro.uanlapp.domain.models.lockers.Section;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class LockersPickFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static LockersPickFragmentArgs fromBundle(Bundle bundle) {
        LockersPickFragmentArgs lockersPickFragmentArgs = new LockersPickFragmentArgs();
        // The class loader is set before reading so a Parcelable Section can be unmarshalled from
        // the bundle.
        bundle.setClassLoader(LockersPickFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("section")) {
            throw new IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue");
        }
        // This test depends only on the Section class, so it has the same outcome for every
        // bundle. If Section is neither Parcelable nor Serializable, it throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Section.class) || Serializable.class.isAssignableFrom(Section.class)) {
            // A key that is present but maps to null is rejected below, so getSection on a built
            // instance never returns null.
            Section section = (Section) bundle.get("section");
            if (section == null) {
                throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
            }
            lockersPickFragmentArgs.arguments.put("section", section);
            return lockersPickFragmentArgs;
        }
        throw new UnsupportedOperationException(new StringBuilder().append(Section.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
    }

    public Section getSection() {
        return (Section) this.arguments.get("section");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LockersPickFragmentArgs.class != obj.getClass()) {
            return false;
        }
        LockersPickFragmentArgs lockersPickFragmentArgs = (LockersPickFragmentArgs) obj;
        // Both objects must agree on whether the key is present before their sections are
        // compared.
        if (this.arguments.containsKey("section") != lockersPickFragmentArgs.arguments.containsKey("section")) {
            return false;
        }
        return getSection() == null ? lockersPickFragmentArgs.getSection() == null : getSection().equals(lockersPickFragmentArgs.getSection());
    }

    public int hashCode() {
        // Equal to 31 * 1 + the section's hash, so a missing or null section hashes to 31.
        return 31 + (getSection() != null ? getSection().hashCode() : 0);
    }

    public String toString() {
        return "LockersPickFragmentArgs{section=" + getSection() + "}";
    }
}
