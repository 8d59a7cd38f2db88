package app.di;

import com.valritro.uanlapp.BootReceiver;

/**
 * HiltBootReceiver casts the application's component to this type and injects the receiver once.
 */
public interface BootReceiverInjector {
  void injectBootReceiver(BootReceiver receiver);
}
