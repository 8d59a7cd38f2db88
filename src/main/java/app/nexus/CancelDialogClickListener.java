/*
 * Cancels the dialog whenever one of its buttons is clicked. The constructor's kind value picks a
 * branch, and three shared instances cover kinds 0, 1 and 2. Every branch ends in the same cancel
 * call.
 */
package app.nexus;

import android.content.DialogInterface;

import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.ZaldarixBuyTicketFragment;
import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.BrateTraAccessQRCodeFragment;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Kind 1 and kind 2 read their screen's default index before cancelling. Kind 0 cancels
     * straight away.
     */
    public static final CancelDialogClickListener BUY_TICKET_CANCEL = new CancelDialogClickListener(1);
    public static final CancelDialogClickListener DEFAULT_CANCEL = new CancelDialogClickListener(0);
    public static final CancelDialogClickListener QR_CODE_CANCEL = new CancelDialogClickListener(2);

    // Selects which screen's dialog this listener belongs to.
    public final int kind;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any kind other than 0 or 1 takes the default branch, not just 2. The which argument is
        // never read, so every button of the dialog behaves the same.
        switch (this.kind) {
            case 0:
                dialogInterface.cancel();
                return;
            case 1: {
                int index = ZaldarixBuyTicketFragment.DEFAULT_INDEX;
                dialogInterface.cancel();
                return;
            }
            default: {
                int index = BrateTraAccessQRCodeFragment.DEFAULT_INDEX;
                dialogInterface.cancel();
                return;
            }
        }
    }

    public CancelDialogClickListener(int kind) {
        this.kind = kind;
    }
}
