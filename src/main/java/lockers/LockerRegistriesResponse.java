/*
 * Holds the parsed JSON reply that lists locker registries, read from the "locker_registries" key
 * and exposed through one getter.
 */
package lockers;

import com.google.gson.annotations.SerializedName;
import com.valritro.uanlapp.domain.models.lockers.Locker;

import java.util.List;

public final class LockerRegistriesResponse {
    @SerializedName("locker_registries")
    private List<Locker> lockerRegistries;

    public final List<Locker> getLockerRegistries() {
        return lockerRegistries;
    }
}
