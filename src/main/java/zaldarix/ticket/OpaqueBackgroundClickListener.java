package zaldarix.ticket;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.ZaldarixBuyTicketFragment;

/**
 * Positive button of the buy-ticket confirmation: puts back the container's background that was
 * dimmed for the dialog and buys the ticket of the sheet's transport type.
 */
public final class OpaqueBackgroundClickListener implements DialogInterface.OnClickListener {
    private final ViewGroup group;
    private final Drawable background;
    private final ZaldarixBuyTicketFragment fragment;

    public OpaqueBackgroundClickListener(ViewGroup group, Drawable background, ZaldarixBuyTicketFragment fragment) {
        this.group = group;
        this.background = background;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        group.setBackground(background);
        fragment.getViewModel().buyTicketWithQrCode(fragment.getArgs().getTransportType());
    }
}
