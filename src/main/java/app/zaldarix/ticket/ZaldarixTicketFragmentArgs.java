/*
 * Holds the three required navigation arguments of the ticket fragment: transport type, creation
 * time and prices. fromBundle copies each from a Bundle into the values map and fails on a missing
 * key or a null value. The getters cast the entries back out of that map. equals, hashCode and
 * toString are all defined over those same three entries.
 */
package app.zaldarix.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import com.valritro.uanlapp.domain.models.zaldarix.BrateTraPrices;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import java.time.LocalDateTime;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

@SuppressWarnings("unchecked")
public class ZaldarixTicketFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Only fromBundle fills it, so an instance made with new stays
     * empty and every getter returns null.
     */
    public final HashMap values = new HashMap();

    public static ZaldarixTicketFragmentArgs fromBundle(Bundle bundle) {
        ZaldarixTicketFragmentArgs __result = new ZaldarixTicketFragmentArgs();
        // The class loader is set before any get, so Parcelable or Serializable values of app
        // classes can be rebuilt from the bundle.
        bundle.setClassLoader(ZaldarixTicketFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("transportType")) {
            BrateTraType transportType;
            // The check depends only on BrateTraType's class, so for this argument it either
            // always passes or always throws.
            if (Parcelable.class.isAssignableFrom(BrateTraType.class) || Serializable.class.isAssignableFrom(BrateTraType.class)) {
                transportType = (BrateTraType) bundle.get("transportType");
            } else {
                throw new UnsupportedOperationException(BrateTraType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is rejected like a missing key, so every instance
            // returned by fromBundle has all three values non-null.
            if (transportType == null) {
                throw new IllegalArgumentException("Argument \"transportType\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("transportType", transportType);
        } else {
            throw new IllegalArgumentException("Required argument \"transportType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("createdAt")) {
            LocalDateTime createdAt;
            // LocalDateTime implements Serializable, so this branch is always taken for createdAt.
            if (Parcelable.class.isAssignableFrom(LocalDateTime.class) || Serializable.class.isAssignableFrom(LocalDateTime.class)) {
                createdAt = (LocalDateTime) bundle.get("createdAt");
            } else {
                throw new UnsupportedOperationException(LocalDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (createdAt == null) {
                throw new IllegalArgumentException("Argument \"createdAt\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("createdAt", createdAt);
        } else {
            throw new IllegalArgumentException("Required argument \"createdAt\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("prices")) {
            BrateTraPrices prices;
            if (Parcelable.class.isAssignableFrom(BrateTraPrices.class) || Serializable.class.isAssignableFrom(BrateTraPrices.class)) {
                prices = (BrateTraPrices) bundle.get("prices");
            } else {
                throw new UnsupportedOperationException(BrateTraPrices.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (prices == null) {
                throw new IllegalArgumentException("Argument \"prices\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("prices", prices);
        } else {
            throw new IllegalArgumentException("Required argument \"prices\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public LocalDateTime getCreatedAt() {
        return (LocalDateTime) values.get("createdAt");
    }

    @SuppressWarnings("unchecked")
    public BrateTraPrices getPrices() {
        return (BrateTraPrices) values.get("prices");
    }

    @SuppressWarnings("unchecked")
    public BrateTraType getTransportType() {
        return (BrateTraType) values.get("transportType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ZaldarixTicketFragmentArgs.class != object.getClass()) {
            return false;
        }
        ZaldarixTicketFragmentArgs that = (ZaldarixTicketFragmentArgs) object;
        // Key presence is compared first, then the values with null-tolerant equals; createdAt and
        // prices follow the same pattern below.
        if (values.containsKey("transportType") != that.values.containsKey("transportType")) {
            return false;
        }
        if (getTransportType() != null ? !getTransportType().equals(that.getTransportType()) : that.getTransportType() != null) {
            return false;
        }
        if (values.containsKey("createdAt") != that.values.containsKey("createdAt")) {
            return false;
        }
        if (getCreatedAt() != null ? !getCreatedAt().equals(that.getCreatedAt()) : that.getCreatedAt() != null) {
            return false;
        }
        if (values.containsKey("prices") != that.values.containsKey("prices")) {
            return false;
        }
        if (getPrices() != null ? !getPrices().equals(that.getPrices()) : that.getPrices() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Entries are combined with 31 in a fixed order. With all three values null the result is
        // ((1*31)*31)*31 = 29791.
        result = 31 * result + (getTransportType() != null ? getTransportType().hashCode() : 0);
        result = 31 * result + (getCreatedAt() != null ? getCreatedAt().hashCode() : 0);
        result = 31 * result + (getPrices() != null ? getPrices().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ZaldarixTicketFragmentArgs{"
                + "transportType=" + getTransportType()
                + ", createdAt=" + getCreatedAt()
                + ", prices=" + getPrices()
                + "}";
    }
}
