package callbacks;

import javax.inject.Provider;

import provider.contract.Deferred;

/**
 * The listener a DelegateProvider starts with when none is waiting: it does nothing with the
 * provider.
 */
public final class NoOpListener implements Deferred.Listener<Object> {

   public static final NoOpListener INSTANCE = new NoOpListener();

   private NoOpListener() {
   }

   @Override
   public void accept(Provider<Object> provider) {
   }
}
