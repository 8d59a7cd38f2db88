/*
 * Contract for handing an EventsFragment2 to whatever implements it.
 */
package app.ui.dialog;

public interface EventClickListener {
    void injectEventsFragment2(EventsFragment2 event);
}
