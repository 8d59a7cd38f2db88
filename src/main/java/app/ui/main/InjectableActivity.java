/*
 * Base activity that sets up Hilt injection. Its constructor registers ActivityInjectionListener,
 * which calls generatedComponent once the context exists. That call lazily creates a single
 * ActivityComponentManager per activity, and Hilt's activity factory wraps the default ViewModel
 * factory.
 */
package app.ui.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile is required by the double-checked locking in generatedComponent, so another thread
     * never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager = null;
    /**
     * ActivityInjectionListener reads and sets this flag.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    public InjectableActivity() {
        // The listener must be registered here, before the context becomes available, or injection
        // would never run.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second one, under the lock,
        // stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
