package app.di;

import android.app.Application;

import com.valritro.uanlapp.MyApplication;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

public abstract class HiltApplication extends Application implements qj.b_2 {
  public final d_2 hiltComponentManager =
      new d_2(new e_2() {});

  @Override
  public final Object f() {
    return hiltComponentManager.f();
  }

  public boolean componentInjected = false;

  @Override
  public void onCreate() {
    // Inject the application once, before the framework's onCreate runs
    if (!componentInjected) {
      // Set before injecting, so if injectApplication throws, a later onCreate call does not
      // inject again.
      componentInjected = true;
      MyApplicationInjector injector = (MyApplicationInjector) f();
      injector.injectApplication((MyApplication) this);
    }
    super.onCreate();
  }
}
