/*
 * Describes one navigation action, identified by a resource id, that carries three values:
 * transport type, creation time and prices. The constructor checks each value and stores it in a
 * map. getArguments turns that map into a Bundle, choosing putParcelable or putSerializable for
 * each value by its runtime type. equals, hashCode and toString read the same map through the
 * getters.
 */
package app.zaldarix.countdown;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.game.core.IntMath;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraPrices;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import java.time.LocalDateTime;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class TransportAccessToTicketAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public TransportAccessToTicketAction(
            @NonNull BrateTraType transportType,
            @NonNull LocalDateTime createdAt,
            @NonNull BrateTraPrices prices
    ) {
        // @NonNull does not stop a null at run time, so each value is checked here, and a null
        // throws IllegalArgumentException before that value is stored.
        if (transportType == null) {
            throw new IllegalArgumentException(
                    "Argument \"transportType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("transportType", transportType);
        if (createdAt == null) {
            throw new IllegalArgumentException(
                    "Argument \"createdAt\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("createdAt", createdAt);
        if (prices == null) {
            throw new IllegalArgumentException(
                    "Argument \"prices\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("prices", prices);
    }

    @Override
    public int getActionId() {
        return R.id.action_zaldarix_transport_access_qr_code_fragment_to_zaldarix_ticket;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The containsKey tests keep an absent key out of the bundle; the constructor always
        // stores all three keys, so each branch runs here.
        if (arguments.containsKey("transportType")) {
            BrateTraType transportType =
                    (BrateTraType) arguments.get("transportType");
            // Parcelable is tried first, and a null value also goes through putParcelable.
            // Otherwise a Serializable type uses putSerializable, and a type that is neither
            // throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BrateTraType.class) ||
                    transportType == null) {
                bundle.putParcelable("transportType", (Parcelable) Parcelable.class.cast(transportType));
            } else if (Serializable.class.isAssignableFrom(BrateTraType.class)) {
                bundle.putSerializable("transportType", (Serializable) Serializable.class.cast(transportType));
            } else {
                throw new UnsupportedOperationException(BrateTraType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("createdAt")) {
            LocalDateTime createdAt = (LocalDateTime) arguments.get("createdAt");
            // LocalDateTime is Serializable but not Parcelable, so a non-null value always takes
            // the putSerializable branch.
            if (Parcelable.class.isAssignableFrom(LocalDateTime.class) ||
                    createdAt == null) {
                bundle.putParcelable("createdAt", (Parcelable) Parcelable.class.cast(createdAt));
            } else if (Serializable.class.isAssignableFrom(LocalDateTime.class)) {
                bundle.putSerializable("createdAt", (Serializable) Serializable.class.cast(createdAt));
            } else {
                throw new UnsupportedOperationException(LocalDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("prices")) {
            BrateTraPrices prices =
                    (BrateTraPrices) arguments.get("prices");
            if (Parcelable.class.isAssignableFrom(BrateTraPrices.class) ||
                    prices == null) {
                bundle.putParcelable("prices", (Parcelable) Parcelable.class.cast(prices));
            } else if (Serializable.class.isAssignableFrom(BrateTraPrices.class)) {
                bundle.putSerializable("prices", (Serializable) Serializable.class.cast(prices));
            } else {
                throw new UnsupportedOperationException(BrateTraPrices.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public BrateTraType getTransportType() {
        return (BrateTraType) arguments.get("transportType");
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
        if (object == null || TransportAccessToTicketAction.class != object.getClass()) {
            return false;
        }
        TransportAccessToTicketAction that = (TransportAccessToTicketAction) object;
        if (arguments.containsKey("transportType") !=
                that.arguments.containsKey("transportType")) {
            return false;
        }
        if (getTransportType() != null ? !getTransportType().equals(that.getTransportType()) :
                that.getTransportType() != null) {
            return false;
        }
        if (arguments.containsKey("createdAt") != that.arguments.containsKey("createdAt")) {
            return false;
        }
        if (getCreatedAt() != null ? !getCreatedAt().equals(that.getCreatedAt()) :
                that.getCreatedAt() != null) {
            return false;
        }
        if (arguments.containsKey("prices") != that.arguments.containsKey("prices")) {
            return false;
        }
        if (getPrices() != null ? !getPrices().equals(that.getPrices()) :
                that.getPrices() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The first argument folds transport type and creation time from a seed of 1: with both
        // hashes 0 it is (0 + 31) * 31 = 961, then times 31 = 29791. The prices hash, the
        // multiplier 31 and the action id are passed alongside it.
        return IntMath.combine((((getTransportType() != null ? getTransportType().hashCode() : 0) + 31) * 31
                        + (getCreatedAt() != null ? getCreatedAt().hashCode() : 0)) * 31,
                getPrices() != null ? getPrices().hashCode() : 0, 31,
                R.id.action_zaldarix_transport_access_qr_code_fragment_to_zaldarix_ticket);
    }

    @Override
    public String toString() {
        // The action id is printed before the argument values, under a label that differs from
        // this class's name.
        return new StringBuilder("ActionBrateTraAccessQrCodeFragmentToZaldarixTicket(actionId=").append(R.id.action_zaldarix_transport_access_qr_code_fragment_to_zaldarix_ticket).append("){transportType=")
                .append(getTransportType())
                .append(", createdAt=")
                .append(getCreatedAt())
                .append(", prices=")
                .append(getPrices())
                .append("}").toString();
    }
}
