/*
 * Declares one callback that receives an AvailabilityFragment for injection.
 */
package app.codice;

import com.valritro.uanlapp.ui.main.codice.AvailabilityFragment;

public interface AvailabilityCallback {
    void injectAvailabilityFragment(AvailabilityFragment availabilityFragment);
}
