/*
 * Broadcast receiver base that, on its first broadcast, looks up the application's Hilt component
 * and injects itself into it as a BootReceiver; this class reads nothing from the intent.
 */
package app.di;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valritro.uanlapp.BootReceiver;

import app.zaldarix.deposits.ApplicationContexts;

public abstract class HiltBootReceiver extends BroadcastReceiver {
  /**
   * Volatile so that a thread skipping the lock still sees a true written by another thread.
   */
  public volatile boolean injected = false;
  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked locking so the receiver is injected only once
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          Application application =
              ApplicationContexts.getApplication(context.getApplicationContext());
          if (!(application instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            throw new IllegalArgumentException(
                String.format(
                    "Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint "
                        + "Application. Found: %s",
                    application.getClass()));
          }
          Object appComponent = ((dagger.hilt.internal.GeneratedComponentManager<?>) application).generatedComponent();
          ((BootReceiverInjector) appComponent).injectBootReceiver((BootReceiver) this);
          // Set only after injection returns, so if the check or the injection throws, the next
          // broadcast tries again.
          injected = true;
        }
      }
    }
  }
}
