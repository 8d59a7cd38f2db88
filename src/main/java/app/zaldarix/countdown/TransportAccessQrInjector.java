/*
 * Declares the injection entry point that HiltInjectableFragment reaches by casting its component
 * to this type.
 */
package app.zaldarix.countdown;

import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.BrateTraAccessQRCodeFragment;

public interface TransportAccessQrInjector {
    void injectBrateTraAccessQRCodeFragment(BrateTraAccessQRCodeFragment fragment);
}
