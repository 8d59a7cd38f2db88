/*
 * Declares the injection method that EventsFragmentBase casts its Hilt component to.
 */
package app.events.ui;

import com.valritro.uanlapp.ui.main.events.EventsFragment;

public interface EventsFragmentInjector {
    void injectEventsFragment(EventsFragment eventsFragment);
}
