package app.welnorel;

public interface TicketCallback {
    void accept(TicketFragment ticketFragment);
}
