/*
 * Caches the first value produced by a wrapped provider and returns it on every later call.
 */
package provider;

import javax.inject.Provider;

// Resolves the delegate once on first access, using double-checked locking.
public class SingletonProvider<T> implements Provider<T> {
   public static final Object UNINITIALIZED = new Object();

   public volatile Provider<T> delegate;
   /**
    * A sentinel rather than null marks the empty state, so even a null result is cached and the
    * delegate is not asked again.
    */
   public volatile Object instance = UNINITIALIZED;

   public SingletonProvider(Provider<T> delegate) {
      this.delegate = delegate;
   }

   @Override
   public T get() {
      Object t = instance;
      if (t == UNINITIALIZED) {
         synchronized (this) {
            t = instance;
            if (t == UNINITIALIZED) {
               instance = t = delegate.get();
               delegate = null;
            }
         }
      }
      return (T) t;
   }
}
