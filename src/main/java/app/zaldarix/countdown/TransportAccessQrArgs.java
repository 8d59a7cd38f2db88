/*
 * Holds the five arguments a screen is opened with in one map: transport type, the
 * base64Representation string, expiry in seconds, creation time and prices. fromBundle fills that
 * map from a navigation bundle and rejects any missing or null value. The typed getters, equals,
 * hashCode and toString all read back from the same map. An instance made with the empty
 * constructor holds nothing, so its object getters return null.
 */
package app.zaldarix.countdown;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.valritro.uanlapp.domain.models.zaldarix.BrateTraPrices;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import java.time.LocalDateTime;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class TransportAccessQrArgs implements NavArgs {
    /**
     * Keyed by argument name; values keep the types read in fromBundle, with the int expiry stored
     * boxed as an Integer.
     */
    @NonNull public final HashMap arguments = new HashMap();

    public TransportAccessQrArgs() {
    }

    @NonNull
    public static TransportAccessQrArgs fromBundle(@NonNull Bundle bundle) {
        TransportAccessQrArgs __result = new TransportAccessQrArgs();
        // The class loader is set before any read, so values of app-defined Parcelable or
        // Serializable classes can be unmarshalled; the bundle's default loader may not find those
        // classes.
        bundle.setClassLoader(TransportAccessQrArgs.class.getClassLoader());
        // Every key is required: a missing key and a key holding null both throw
        // IllegalArgumentException. fromBundle therefore either returns all five values or throws.
        if (bundle.containsKey("transportType")) {
            // This is a runtime check that the declared type can travel in a bundle; enums pass
            // because every enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(BrateTraType.class) &&
                    !Serializable.class.isAssignableFrom(BrateTraType.class)) {
                throw new UnsupportedOperationException(BrateTraType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The untyped get returns the value whether it was put as Parcelable or as
            // Serializable.
            BrateTraType transportType =
                    (BrateTraType) bundle.get("transportType");
            if (transportType == null) {
                throw new IllegalArgumentException(
                        "Argument \"transportType\" is marked as non-null but was "
                                + "passed a null value.");
            }
            __result.arguments.put("transportType", transportType);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"transportType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("base64Representation")) {
            String base64Representation = bundle.getString("base64Representation");
            if (base64Representation == null) {
                throw new IllegalArgumentException("Argument \"base64Representation\" is "
                        + "marked as non-null but was passed a null value.");
            }
            __result.arguments.put("base64Representation", base64Representation);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"base64Representation\" is missing and does not have an"
                            + " android:defaultValue");
        }
        if (bundle.containsKey("expirationTimeInSeconds")) {
            // Presence is checked first because getInt returns 0 both for an absent key and for a
            // value of another type. Only the absent case is rejected, so a non-int value arrives
            // as 0 seconds.
            int expirationTimeInSeconds =
                    bundle.getInt("expirationTimeInSeconds");
            __result.arguments.put("expirationTimeInSeconds",
                    expirationTimeInSeconds);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"expirationTimeInSeconds\" is missing and does not have"
                            + " an android:defaultValue");
        }
        if (bundle.containsKey("createdAt")) {
            // LocalDateTime implements Serializable, so this check never throws.
            if (!Parcelable.class.isAssignableFrom(LocalDateTime.class) &&
                    !Serializable.class.isAssignableFrom(LocalDateTime.class)) {
                throw new UnsupportedOperationException(LocalDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            LocalDateTime createdAt = (LocalDateTime) bundle.get("createdAt");
            if (createdAt == null) {
                throw new IllegalArgumentException("Argument \"createdAt\" is marked as non-null "
                        + "but was passed a null value.");
            }
            __result.arguments.put("createdAt", createdAt);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"createdAt\" is missing and does not have an"
                            + " android:defaultValue");
        }
        if (bundle.containsKey("prices")) {
            if (!Parcelable.class.isAssignableFrom(BrateTraPrices.class) &&
                    !Serializable.class.isAssignableFrom(BrateTraPrices.class)) {
                throw new UnsupportedOperationException(BrateTraPrices.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            BrateTraPrices prices =
                    (BrateTraPrices) bundle.get("prices");
            if (prices == null) {
                throw new IllegalArgumentException(
                        "Argument \"prices\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("prices", prices);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"prices\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public BrateTraType getTransportType() {
        return (BrateTraType) arguments.get("transportType");
    }

    @NonNull
    public String getBase64Representation() {
        return (String) arguments.get("base64Representation");
    }

    @SuppressWarnings("unchecked")
    public int getExpirationTimeInSeconds() {
        // Unboxes the stored Integer. On an instance from the empty constructor the key is absent,
        // and the unboxing throws NullPointerException.
        return (int) arguments.get("expirationTimeInSeconds");
    }

    @NonNull
    public LocalDateTime getCreatedAt() {
        return (LocalDateTime) arguments.get("createdAt");
    }

    @NonNull
    public BrateTraPrices getPrices() {
        return (BrateTraPrices) arguments.get("prices");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TransportAccessQrArgs.class != object.getClass()) {
            return false;
        }
        TransportAccessQrArgs that = (TransportAccessQrArgs) object;
        // Each argument is compared in two steps: first whether both maps hold the key, then
        // whether the values are equal, with two nulls counting as equal.
        if (arguments.containsKey("transportType") != that.arguments.containsKey("transportType")) {
            return false;
        }
        if (getTransportType() != null ? !getTransportType().equals(that.getTransportType()) : that.getTransportType() != null) {
            return false;
        }
        if (arguments.containsKey("base64Representation") != that.arguments.containsKey("base64Representation")) {
            return false;
        }
        if (getBase64Representation() != null ? !getBase64Representation().equals(that.getBase64Representation()) : that.getBase64Representation() != null) {
            return false;
        }
        if (arguments.containsKey("expirationTimeInSeconds") != that.arguments.containsKey("expirationTimeInSeconds")) {
            return false;
        }
        if (getExpirationTimeInSeconds() != that.getExpirationTimeInSeconds()) {
            return false;
        }
        if (arguments.containsKey("createdAt") != that.arguments.containsKey("createdAt")) {
            return false;
        }
        if (getCreatedAt() != null ? !getCreatedAt().equals(that.getCreatedAt()) : that.getCreatedAt() != null) {
            return false;
        }
        if (arguments.containsKey("prices") != that.arguments.containsKey("prices")) {
            return false;
        }
        if (getPrices() != null ? !getPrices().equals(that.getPrices()) : that.getPrices() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the getters in declaration order with multiplier 31. With every object hash 0 and
        // an expiry of 5, the steps give 31, 961, 29796, 923676, then 28633956. Equal instances
        // have equal getters, so they hash alike.
        int result = 1;
        result = 31 * result + (getTransportType() != null ? getTransportType().hashCode() : 0);
        result = 31 * result + (getBase64Representation() != null ? getBase64Representation().hashCode() : 0);
        result = 31 * result + getExpirationTimeInSeconds();
        result = 31 * result + (getCreatedAt() != null ? getCreatedAt().hashCode() : 0);
        result = 31 * result + (getPrices() != null ? getPrices().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed label is BrateTraAccessQRCodeFragmentArgs, not this class name.
        return new StringBuilder("BrateTraAccessQRCodeFragmentArgs{transportType=").append(getTransportType())
                .append(", base64Representation=").append(getBase64Representation())
                .append(", expirationTimeInSeconds=").append(getExpirationTimeInSeconds())
                .append(", createdAt=").append(getCreatedAt())
                .append(", prices=").append(getPrices())
                .append("}").toString();
    }
}
