package providers;

import javax.inject.Provider;

/** Provider that computes its delegate's value once, using double-checked locking. */
public final class DoubleCheck<T> implements Provider<T> {

  /**
   * Sentinel meaning nothing is cached yet. It is distinct from null, so a null value from the
   * delegate is cached too.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the delegate
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // The lock is reentrant, so delegate.get() may call get() again on the same thread.
          // reentrantCheck fails if that nested call already stored a different value.
          instance = reentrantCheck(instance, result);

          /* The provider is never needed again. */
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  // Fails if a recursive call already stored a different instance.
  public static Object reentrantCheck(Object currentInstance, Object newInstance) {
    boolean isReentrant = !(currentInstance == UNINITIALIZED);

    if (isReentrant && currentInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }

    return newInstance;
  }
}
