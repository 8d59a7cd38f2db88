/*
 * Injection entry point that the activity component is cast to, so that ResourcesActivity members
 * can be filled.
 */
package app.ui.hilt;

import com.valritro.uanlapp.ui.main.details.ResourcesActivity;

public interface ResourcesActivityInjector {
    void injectActivity(ResourcesActivity resourcesActivity);
}
