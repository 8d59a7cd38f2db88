/*
 * Injection entry point that HiltBottomSheetBase.inject reaches by casting the generated component
 * to this interface.
 */
package app.zaldarix.ticket;

import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.ticket.ZaldarixTicketFragment;

public interface ZaldarixTicketFragmentInjector {
  void injectZaldarixTicketFragment(ZaldarixTicketFragment zaldarixTicketFragment);
}
