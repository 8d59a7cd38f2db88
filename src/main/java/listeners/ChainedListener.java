package listeners;

import javax.inject.Provider;

import provider.contract.Deferred;

/**
 * Two Deferred listeners in a row: the one that was waiting first gets the provider first, then
 * the one added after it.
 */
public final class ChainedListener<T> implements Deferred.Listener<T> {

   public final Deferred.Listener<T> first;
   public final Deferred.Listener<T> second;

   public ChainedListener(Deferred.Listener<T> first, Deferred.Listener<T> second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public void accept(Provider<T> provider) {
      first.accept(provider);
      second.accept(provider);
   }
}
