/*
 * Contract that the activity's generated component is cast to in order to inject the main
 * activity.
 */
package app.ui.main;

import com.valritro.uanlapp.ui.MainAppActivity;

public interface ActivityInjector {
    void inject(MainAppActivity app);
}
