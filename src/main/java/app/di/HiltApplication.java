/*
 * Application base that owns the app-wide Hilt component manager and injects itself once at
 * startup. The manager obtains an AppComponent through the supplier; generatedComponent() hands
 * that object to other classes, and onCreate casts it to MyApplicationInjector to inject this
 * instance as a MyApplication.
 */
package app.di;

import android.app.Application;

import com.valritro.uanlapp.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager hiltComponentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new AppComponent(new ApplicationContextModule(HiltApplication.this), null);
        }
      });

  @Override
  public final Object generatedComponent() {
    return hiltComponentManager.generatedComponent();
  }

  public boolean componentInjected = false;

  @Override
  public void onCreate() {
    // Inject the application once, before the framework's onCreate runs
    if (!componentInjected) {
      componentInjected = true;
      MyApplicationInjector injector = (MyApplicationInjector) generatedComponent();
      // The cast throws ClassCastException unless the concrete subclass is a MyApplication.
      injector.injectApplication((MyApplication) this);
    }
    super.onCreate();
  }
}
