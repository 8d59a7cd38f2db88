/*
 * Declares one hook for handing a RoutesFragment to an injector.
 */
package app.welnorel;

import com.valritro.uanlapp.ui.main.trigrebus.RoutesFragment;

public interface RoutesCallback {
    void injectRoutesFragment(RoutesFragment routesFragment);
}
