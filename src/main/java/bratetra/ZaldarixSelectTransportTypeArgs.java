/*
 * Reads the required "card" navigation argument out of a Bundle and keeps it in a name-keyed map,
 * giving the arguments value equality. Only fromBundle fills the map. An instance made with the
 * plain constructor has no "card" entry, so getCard returns null on it.
 */
package bratetra;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valritro.uanlapp.domain.models.zaldarix.ZaldarixAvailableTransportCard;

import java.io.Serializable;
import java.util.HashMap;


public class ZaldarixSelectTransportTypeArgs implements NavArgs {
    /**
     * Keyed by argument name. After a successful fromBundle it holds exactly one entry, "card".
     */
    public final HashMap arguments = new HashMap();

    public static ZaldarixSelectTransportTypeArgs fromBundle(Bundle bundle) {
        ZaldarixSelectTransportTypeArgs zaldarixSelectTransportTypeArgs = new ZaldarixSelectTransportTypeArgs();
        // The class loader must be set before any value is read, so the bundle can unmarshal the
        // app's card class rather than fail on an unknown type.
        bundle.setClassLoader(ZaldarixSelectTransportTypeArgs.class.getClassLoader());
        if (!bundle.containsKey("card")) {
            throw new IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ZaldarixAvailableTransportCard.class) || Serializable.class.isAssignableFrom(ZaldarixAvailableTransportCard.class)) {
            ZaldarixAvailableTransportCard zaldarixAvailableTransportCard = (ZaldarixAvailableTransportCard) bundle.get("card");
            // A "card" key that maps to null is rejected here, so a returned instance always holds
            // a non-null card.
            if (zaldarixAvailableTransportCard == null) {
                throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
            }
            zaldarixSelectTransportTypeArgs.arguments.put("card", zaldarixAvailableTransportCard);
            return zaldarixSelectTransportTypeArgs;
        } else {
            throw new UnsupportedOperationException(new StringBuilder().append(ZaldarixAvailableTransportCard.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        }
    }

    public ZaldarixAvailableTransportCard getCard() {
        return (ZaldarixAvailableTransportCard) this.arguments.get("card");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ZaldarixSelectTransportTypeArgs.class != obj.getClass()) {
            return false;
        }
        ZaldarixSelectTransportTypeArgs zaldarixSelectTransportTypeArgs = (ZaldarixSelectTransportTypeArgs) obj;
        // Key presence is compared first, so an instance without the entry never equals one that
        // holds it, even though getCard returns null for both.
        if (this.arguments.containsKey("card") != zaldarixSelectTransportTypeArgs.arguments.containsKey("card")) {
            return false;
        }
        return getCard() != null ? getCard().equals(zaldarixSelectTransportTypeArgs.getCard()) : zaldarixSelectTransportTypeArgs.getCard() == null;
    }

    @Override
    public int hashCode() {
        // For example, a null card gives 31, and a card whose hash is 5 gives 36.
        return 31 + (getCard() != null ? getCard().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder create = new StringBuilder("ZaldarixSelectTransportTypeFragmentArgs{card=");
        create.append(getCard());
        create.append("}");
        return create.toString();
    }
}
