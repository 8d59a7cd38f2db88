/*
 * Injects dependencies into the main activity exactly once, when its context first becomes
 * available. InjectableActivity registers this listener, which casts the activity's generated
 * component to ActivityInjector and passes it the owner.
 */
package app.ui.main;

import android.content.Context;

import com.valritro.uanlapp.ui.MainAppActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public ActivityInjectionListener(InjectableActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag before inject runs keeps a repeated context callback from injecting
        // twice; an owner that is not a MainAppActivity fails the cast with ClassCastException.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((ActivityInjector) this.owner.generatedComponent()).inject((MainAppActivity) this.owner);
        }
    }
}
