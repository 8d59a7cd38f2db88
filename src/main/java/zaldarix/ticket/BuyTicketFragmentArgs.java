/*
 * Reads the buy-ticket sheet's single required argument out of a navigation Bundle and holds it.
 */
package zaldarix.ticket;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

/**
 * Navigation arguments of the buy-ticket sheet: the one required argument, "transportType", that
 * the home (ZaldarixHomeToBuyTicketArgs) and the transport-type screen put in.
 */
public final class BuyTicketFragmentArgs implements NavArgs {
    private final BrateTraType transportType;

    private BuyTicketFragmentArgs(BrateTraType transportType) {
        this.transportType = transportType;
    }

    public static BuyTicketFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets the Bundle unmarshal the app's own serializable or
        // parcelable types.
        bundle.setClassLoader(BuyTicketFragmentArgs.class.getClassLoader());
        // A missing key and a stored null are told apart: both throw IllegalArgumentException, but
        // with different messages.
        if (!bundle.containsKey("transportType")) {
            throw new IllegalArgumentException("Required argument \"transportType\" is missing and does not have an android:defaultValue");
        }
        // bundle.get returns Object, so a value of another type would throw ClassCastException
        // here.
        BrateTraType transportType = (BrateTraType) bundle.get("transportType");
        if (transportType == null) {
            throw new IllegalArgumentException("Argument \"transportType\" is marked as non-null but was passed a null value.");
        }
        return new BuyTicketFragmentArgs(transportType);
    }

    public BrateTraType getTransportType() {
        return transportType;
    }
}
