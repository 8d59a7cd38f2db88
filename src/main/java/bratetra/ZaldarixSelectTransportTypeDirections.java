/*
 * Builds the navigation action from the transport-type selection screen to the buy-ticket screen,
 * carrying a BrateTraType under "transportType". The constructor is private, so the static factory
 * is the only way to get an action. NavController reads getActionId to find the route and
 * getArguments to get the Bundle for the target screen. equals and hashCode let two actions with
 * equal transport types compare equal.
 */
package bratetra;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import java.io.Serializable;
import java.util.HashMap;

import app.game.core.IntMath;

public class ZaldarixSelectTransportTypeDirections {

    /**
     * A null transport type makes the constructor throw IllegalArgumentException, so no action is
     * returned for it.
     */
    public static NavDirections actionZaldarixSelectTransportTypeToZaldarixBuyTicket(BrateTraType brateTraType) {
        return new ActionZaldarixSelectTransportTypeToZaldarixBuyTicket(brateTraType);
    }

    public static class ActionZaldarixSelectTransportTypeToZaldarixBuyTicket implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * The check runs before the map is written, so every constructed action holds a non-null
         * "transportType" entry.
         */
        private ActionZaldarixSelectTransportTypeToZaldarixBuyTicket(BrateTraType brateTraType) {
            if (brateTraType != null) {
                this.arguments.put("transportType", brateTraType);
                return;
            }
            throw new IllegalArgumentException("Argument \"transportType\" is marked as non-null but was passed a null value.");
        }

        @Override
        public int getActionId() {
            // This is a generated resource id, and the navigation graph must define an action with
            // this id from the current destination.
            return R.id.action_zaldarix_select_transport_type_to_zaldarix_buy_ticket;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so callers changing the result do not affect the
            // stored map.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("transportType")) {
                BrateTraType brateTraType = (BrateTraType) this.arguments.get("transportType");
                // Storage is chosen by the class, not by the value. A Parcelable BrateTraType goes
                // in with putParcelable, and a class that is only Serializable uses
                // putSerializable. A class that is neither throws UnsupportedOperationException
                // when the Bundle is built, not when the action is created.
                if (Parcelable.class.isAssignableFrom(BrateTraType.class) || brateTraType == null) {
                    bundle.putParcelable("transportType", (Parcelable) Parcelable.class.cast(brateTraType));
                } else if (Serializable.class.isAssignableFrom(BrateTraType.class)) {
                    bundle.putSerializable("transportType", (Serializable) Serializable.class.cast(brateTraType));
                } else {
                    throw new UnsupportedOperationException(new StringBuilder().append(BrateTraType.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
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
            if (obj == null || ActionZaldarixSelectTransportTypeToZaldarixBuyTicket.class != obj.getClass()) {
                return false;
            }
            ActionZaldarixSelectTransportTypeToZaldarixBuyTicket actionZaldarixSelectTransportTypeToZaldarixBuyTicket = (ActionZaldarixSelectTransportTypeToZaldarixBuyTicket) obj;
            // Key presence is checked before values, mirroring the Args class, so the null-value
            // comparison below only runs when both sides agree on the key.
            if (this.arguments.containsKey("transportType") != actionZaldarixSelectTransportTypeToZaldarixBuyTicket.arguments.containsKey("transportType")) {
                return false;
            }
            if (getTransportType() != null) {
                return getTransportType().equals(actionZaldarixSelectTransportTypeToZaldarixBuyTicket.getTransportType());
            }
            return actionZaldarixSelectTransportTypeToZaldarixBuyTicket.getTransportType() == null;
        }

        @Override
        public int hashCode() {
            // The hash feeds the transport type's hash, or 0 when it is null, into IntMath.combine
            // together with the action id and 31 passed twice. Equal actions therefore hash
            // equally.
            return IntMath.combine(getTransportType() != null ? getTransportType().hashCode() : 0, 31, 31, R.id.action_zaldarix_select_transport_type_to_zaldarix_buy_ticket);
        }

        @Override
        public String toString() {
            // This produces text such as
            // "ActionZaldarixSelectTransportTypeToZaldarixBuyTicket(actionId=<id>){transportType=<value>}".
            StringBuilder format = new StringBuilder("ActionZaldarixSelectTransportTypeToZaldarixBuyTicket(actionId=").append(R.id.action_zaldarix_select_transport_type_to_zaldarix_buy_ticket).append("){transportType=");
            format.append(getTransportType());
            format.append("}");
            return format.toString();
        }
    }
}
