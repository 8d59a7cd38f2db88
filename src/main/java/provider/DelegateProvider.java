/*
 * Provider that forwards get to a swappable delegate and lets callers register listeners that are
 * told once a real delegate is present. UNINITIALIZED_PROVIDER marks the not-yet-ready state.
 */
package provider;

import callbacks.NoOpListener;

import listeners.ChainedListener;

import provider.contract.Deferred;
import provider.contract.Provider;

public class DelegateProvider<T> implements Provider<T>, Deferred<T> {
   public static final Deferred.Listener<Object> NO_OP_LISTENER = NoOpListener.INSTANCE;

   public static final Provider<Object> UNINITIALIZED_PROVIDER = UninitializedProvider.INSTANCE;

   public volatile Provider<T> delegate;
   public Deferred.Listener<T> listener;

   public DelegateProvider(Deferred.Listener<T> listener, Provider<T> delegate) {
      this.listener = listener;
      this.delegate = delegate;
   }

   public void addListener(Deferred.Listener<T> listener) {
      // The fast path reads the volatile delegate without locking. The check repeats under the
      // lock so that a delegate installed in between is not missed, and a ready listener is called
      // outside the lock.
      Provider<T> current = delegate;
      if (current != UNINITIALIZED_PROVIDER) {
         listener.accept(current);
         return;
      }

      Provider onReady = null;
      synchronized (this) {
         current = delegate;
         if (current != UNINITIALIZED_PROVIDER) {
            onReady = current;
         } else {
            // Combine with the listeners already waiting
            this.listener = new ChainedListener(this.listener, listener);
         }
      }

      if (onReady != null) {
         listener.accept(onReady);
      }
   }

   @Override
   public T get() {
      return delegate.get();
   }
}
