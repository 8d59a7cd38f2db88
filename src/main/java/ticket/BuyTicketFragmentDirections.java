/*
 * Builds the NavDirections from the buy-ticket sheet to the access QR screen. It packs the
 * transport type, the base64 text, the lifetime in seconds, the creation time and the prices into
 * a Bundle under fixed keys.
 */
package ticket;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraPrices;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import java.time.LocalDateTime;

/**
 * Navigation from the buy-ticket sheet to the transport access QR code, with the arguments that
 * TransportAccessQrArgs reads there.
 */
public final class BuyTicketFragmentDirections {
    private BuyTicketFragmentDirections() {
    }

    public static NavDirections actionBuyTicketToAccessQrCode(BrateTraType transportType, String base64Representation,
            int expirationTimeInSeconds, LocalDateTime createdAt, BrateTraPrices prices) {
        // The four object arguments are required, and a null is rejected here rather than when the
        // destination reads the Bundle. The int lifetime is not range-checked.
        if (transportType == null || base64Representation == null || createdAt == null || prices == null) {
            throw new IllegalArgumentException("The QR code arguments are marked as non-null but a null value was passed.");
        }
        Bundle arguments = new Bundle();
        // These keys must match the names the destination's argument reader looks up.
        arguments.putSerializable("transportType", transportType);
        arguments.putString("base64Representation", base64Representation);
        arguments.putInt("expirationTimeInSeconds", expirationTimeInSeconds);
        arguments.putSerializable("createdAt", createdAt);
        arguments.putSerializable("prices", prices);
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_buy_ticket_to_access_qr_code;
            }

            @Override
            public Bundle getArguments() {
                return arguments;
            }
        };
    }
}
