/*
 * Provider that resolves a fixed collection of providers into one set on the first get. It then
 * returns that same set, read-only, on every later call.
 */
package provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

public class SetProvider<T> implements Provider {
   public volatile Set<T> values;
   public volatile Set<Provider<T>> providers;

   public SetProvider(Collection<Provider<T>> provides) {
      this.values = null;
      // Duplicate providers collapse here, and duplicate resolved values collapse again later.
      this.providers = Collections.newSetFromMap(new ConcurrentHashMap<Provider<T>, Boolean>());
      this.providers.addAll(provides);
   }

   // Resolves every provider once on first access.
   @Override
   public Object get() {
      if (this.values == null) {
         synchronized(this) {
            if (this.values == null) {
               // A provider returning null makes add throw, since ConcurrentHashMap refuses null
               // keys. The providers set is dropped once the values are stored.
               Set<T> resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
               synchronized(this) {
                  for(Provider<T> provider : this.providers) {
                     resolved.add(provider.get());
                  }
                  this.values = resolved;
                  this.providers = null;
               }
            }
         }
      }
      return Collections.unmodifiableSet(values);
   }
}
