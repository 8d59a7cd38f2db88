/*
 * Declares the injection method that EventDetailFragmentBase casts its Hilt component to.
 */
package app.events.ui;

import com.valritro.uanlapp.ui.main.events.EventDetailFragment;

public interface EventDetailFragmentInjector {
    void injectEventDetailFragment(EventDetailFragment eventDetailFragment);
}
