package app.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableActivity extends h.e_2 implements qj.b_2 {

    /**
     * volatile lets other threads see a fully built manager once the null check passes.
     */
    public volatile ActivityComponentManager componentManager = null;
    public boolean injected = false;
    public final Object lock = new Object();

    public InjectableActivity() {
        // Injection is tied to the context becoming available, not to construction.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object f() {
        // Checked twice, so only the first caller locks and only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return oj.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
