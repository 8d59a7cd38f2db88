/*
 * Navigation directions from the lockers list to the reserve screen, carrying one Locker. The
 * constructor stores the locker in the arguments map under "locker", and getArguments copies it
 * into a Bundle for the navigation component. getActionId names the navigation action. equals,
 * hashCode and toString are built from the locker and the action id.
 */
package app.domain.lockers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.lockers.Locker;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class LockersToReserveArgs implements NavDirections {
    /**
     * Raw map holding the "locker" key. The constructor always fills it, so containsKey is true
     * for every instance.
     */
    public final HashMap arguments = new HashMap();

    public LockersToReserveArgs(Locker locker, DefaultConstructorMarker marker) {
        if (locker == null) {
            // A null locker is refused here with IllegalArgumentException, before anything is
            // stored.
            throw new IllegalArgumentException("Argument \"locker\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("locker", locker);
    }

    @Override
    public int getActionId() {
        return R.id.action_lockers_to_lockers_reserve;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("locker")) {
            Locker locker = (Locker) this.arguments.get("locker");
            // Parcelable is tried first, and a null locker is put as a null Parcelable. A Locker
            // that is neither Parcelable nor Serializable makes getArguments() throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Locker.class) || locker == null) {
                // Parcelable.class.cast(null) returns null, so a missing locker is stored as a
                // null Parcelable.
                bundle.putParcelable("locker", (Parcelable) Parcelable.class.cast(locker));
            } else if (Serializable.class.isAssignableFrom(Locker.class)) {
                bundle.putSerializable("locker", (Serializable) Serializable.class.cast(locker));
            } else {
                throw new UnsupportedOperationException(Locker.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public Locker getLocker() {
        return (Locker) this.arguments.get("locker");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Because getClass() is compared, a subclass instance is never equal to a plain
        // LockersToReserveArgs.
        if (object == null || LockersToReserveArgs.class != object.getClass()) {
            return false;
        }
        LockersToReserveArgs that = (LockersToReserveArgs) object;
        if (this.arguments.containsKey("locker") != that.arguments.containsKey("locker")) {
            return false;
        }
        if (getLocker() != null) {
            if (!getLocker().equals(that.getLocker())) {
                return false;
            }
        } else if (that.getLocker() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With locker hash h, this is (h + 31) * 31 plus the action id. A null locker gives 961
        // plus the action id.
        return ((getLocker() != null ? getLocker().hashCode() : 0) + 31) * 31 + R.id.action_lockers_to_lockers_reserve;
    }

    public String toString() {
        return "ActionLockersToLockersReserve(actionId=" + R.id.action_lockers_to_lockers_reserve + "){locker=" + getLocker() + "}";
    }
}
