package zaldarix.ticket;

import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.ZaldarixBuyTicketFragment;

/**
 * Implemented by the fragment component; HiltBottomSheet casts its component to this type to
 * inject the buy-ticket sheet once.
 */
public interface BuyTicketFragmentInjector {
    void injectZaldarixBuyTicketFragment(ZaldarixBuyTicketFragment fragment);
}
