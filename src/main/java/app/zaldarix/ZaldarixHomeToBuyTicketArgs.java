/*
 * Navigation directions from the Zaldarix home fragment to the buy ticket fragment, carrying one
 * required argument, transportType. The constructor stores the argument in a map, and getArguments
 * copies it into a new Bundle on each call for the navigation component. equals, hashCode and
 * toString all read the value through getTransportType.
 */
package app.zaldarix;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import java.io.Serializable;
import java.util.HashMap;

public class ZaldarixHomeToBuyTicketArgs implements NavDirections {
    /**
     * The map is keyed by argument name. The constructor always puts transportType, so the key is
     * present on every instance.
     */
    public final HashMap arguments;

    public ZaldarixHomeToBuyTicketArgs(BrateTraType brateTraType, kotlin.jvm.internal.DefaultConstructorMarker directionsAccess) {
        this.arguments = new HashMap();
        if (brateTraType != null) {
            this.arguments.put("transportType", brateTraType);
            return;
        }
        // A null transport type throws IllegalArgumentException, so an instance is never created
        // without one.
        throw new IllegalArgumentException("Argument \"transportType\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_zaldarix_home_fragment_to_zaldarix_buy_ticket_fragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("transportType")) {
            BrateTraType brateTraType = (BrateTraType) this.arguments.get("transportType");
            // The Bundle method depends on the declared class, not the value. A Parcelable class
            // uses putParcelable. Otherwise a Serializable class, which includes every enum, uses
            // putSerializable, and any other type throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BrateTraType.class) || brateTraType == null) {
                bundle.putParcelable("transportType", (Parcelable) Parcelable.class.cast(brateTraType));
            } else if (Serializable.class.isAssignableFrom(BrateTraType.class)) {
                bundle.putSerializable("transportType", (Serializable) Serializable.class.cast(brateTraType));
            } else {
                throw new UnsupportedOperationException(BrateTraType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public BrateTraType getTransportType() {
        return (BrateTraType) this.arguments.get("transportType");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is required, so a subclass instance never equals this one.
        if (obj == null || ZaldarixHomeToBuyTicketArgs.class != obj.getClass()) {
            return false;
        }
        ZaldarixHomeToBuyTicketArgs other = (ZaldarixHomeToBuyTicketArgs) obj;
        if (this.arguments.containsKey("transportType") != other.arguments.containsKey("transportType")) {
            return false;
        }
        return getTransportType() == null ? other.getTransportType() == null : getTransportType().equals(other.getTransportType());
    }

    @Override
    public int hashCode() {
        // For example, with action id A and a transport whose hash is h, the result is 31 * (31 +
        // A) + h. A null transport would contribute 0.
        return 31 * (31 + R.id.action_zaldarix_home_fragment_to_zaldarix_buy_ticket_fragment) + (getTransportType() != null ? getTransportType().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints as
        // ActionZaldarixHomeFragmentToZaldarixBuyTicketFragment(actionId=<id>){transportType=<value>}.
        return new StringBuilder("ActionZaldarixHomeFragmentToZaldarixBuyTicketFragment(actionId=").append(R.id.action_zaldarix_home_fragment_to_zaldarix_buy_ticket_fragment).append("){transportType=").append(getTransportType()).append("}").toString();
    }
}
