package app.ui.main;

import android.content.Context;

import com.valritro.uanlapp.ui.MainAppActivity;

import e.b_2;

public class ActivityInjectionListener implements b_2 {
    public final InjectableActivity owner;

    public ActivityInjectionListener(InjectableActivity activity) {
        this.owner = activity;
    }

    @Override
    public void a(Context context) {
        // The flag is set before injecting, so a second callback never injects again.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((ActivityInjector) this.owner.f()).inject((MainAppActivity) this.owner);
        }
    }
}
