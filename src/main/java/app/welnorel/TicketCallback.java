/*
 * Declares one hook for handing a WalletFragment to an injector.
 */
package app.welnorel;

public interface TicketCallback {
    void injectTicketFragment(WalletFragment ticketFragment);
}
