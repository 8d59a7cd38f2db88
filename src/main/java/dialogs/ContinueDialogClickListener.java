package dialogs;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.BrateTraAccessQRCodeFragment;

import app.zaldarix.countdown.TransportAccessQrArgs;
import app.zaldarix.countdown.TransportAccessToTicketAction;

/**
 * Positive button of the "continue" confirmation on the transport access QR screen: leaves the QR
 * code for the ticket receipt of the same purchase.
 */
public final class ContinueDialogClickListener implements DialogInterface.OnClickListener {
    public final BrateTraAccessQRCodeFragment fragment;

    public ContinueDialogClickListener(BrateTraAccessQRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TransportAccessQrArgs args = fragment.getArgs();
        NavHostFragment.findNavController(fragment).navigate(
                new TransportAccessToTicketAction(args.getTransportType(), args.getCreatedAt(), args.getPrices()));
    }
}
