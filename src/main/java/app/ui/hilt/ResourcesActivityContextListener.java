/*
 * Performs one-time member injection of ResourcesActivity when the activity's context becomes
 * available, using the component from HiltActivityBase.
 */
package app.ui.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valritro.uanlapp.ui.main.details.ResourcesActivity;

public class ResourcesActivityContextListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public ResourcesActivityContextListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltActivityBase activity = this.activity;
        // The flag is set before injecting, so a repeated context callback does nothing. The casts
        // need the activity to be a ResourcesActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ResourcesActivityInjector) activity.generatedComponent()).injectActivity((ResourcesActivity) activity);
        }
    }
}
