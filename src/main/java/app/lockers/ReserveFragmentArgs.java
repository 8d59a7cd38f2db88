/*
 * Navigation arguments for the reserve screen, holding one required, non-null Locker under the key
 * "locker". fromBundle validates that entry and copies it from a Bundle, and equality, hash and
 * string form are all based on it.
 */
package app.lockers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valritro.uanlapp.domain.models.lockers.Locker;

import java.io.Serializable;
import java.util.HashMap;

public class ReserveFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the no-argument constructor leaves it empty, so getLocker
     * returns null until fromBundle fills it.
     */
    public final HashMap arguments = new HashMap();

    public ReserveFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ReserveFragmentArgs fromBundle(Bundle bundle) {
        ReserveFragmentArgs __result = new ReserveFragmentArgs();
        // Set before reading so the Bundle can unparcel Locker with the app's class loader.
        bundle.setClassLoader(ReserveFragmentArgs.class.getClassLoader());
        // Check order: a missing key throws IllegalArgumentException, a Locker type that is
        // neither Parcelable nor Serializable throws UnsupportedOperationException, and a stored
        // null throws IllegalArgumentException.
        if (bundle.containsKey("locker")) {
            if (Parcelable.class.isAssignableFrom(Locker.class) || Serializable.class.isAssignableFrom(Locker.class)) {
                Locker locker = (Locker) bundle.get("locker");
                if (locker == null) {
                    throw new IllegalArgumentException("Argument \"locker\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("locker", locker);
            } else {
                throw new UnsupportedOperationException(Locker.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"locker\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Locker getLocker() {
        return (Locker) arguments.get("locker");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ReserveFragmentArgs.class != object.getClass()) {
            return false;
        }
        ReserveFragmentArgs that = (ReserveFragmentArgs) object;
        // Key presence is compared on its own because getLocker returns null both for a missing
        // key and for a null value.
        if (arguments.containsKey("locker") != that.arguments.containsKey("locker")) {
            return false;
        }
        if (getLocker() != null ? !getLocker().equals(that.getLocker()) : that.getLocker() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with no locker the hash is 31 * 1 + 0 = 31.
        result = 31 * result + (getLocker() != null ? getLocker().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LockersReserveFragmentArgs{"
                + "locker=" + getLocker()
                + "}";
    }
}
