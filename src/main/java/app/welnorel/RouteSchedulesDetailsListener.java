/*
 * Single-method callback that receives a RouteSchedulesDetailsFragment to inject into.
 */
package app.welnorel;

import com.valritro.uanlapp.ui.main.trigrebus.RouteSchedulesDetailsFragment;

public interface RouteSchedulesDetailsListener {

    void injectRouteSchedulesDetailsFragment(RouteSchedulesDetailsFragment routeSchedulesDetailsFragment);

}
