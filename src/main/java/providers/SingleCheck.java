package providers;

import javax.inject.Provider;

/** Provider that computes its delegate's value once without locking and caches it. */
public final class SingleCheck<T> implements Provider<T> {

  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public SingleCheck(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the delegate
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      // There is no lock, so concurrent callers may each run the delegate; the last write to
      // instance wins.
      Provider<T> delegate = this.delegate;
      // instance is written before delegate is cleared. A null delegate therefore means instance
      // already holds the value.
      if (delegate == null) {
        result = instance;
      } else {
        result = delegate.get();
        instance = result;
        /* The delegate is never needed again. */
        this.delegate = null;
      }
    }
    return (T) result;
  }
}
