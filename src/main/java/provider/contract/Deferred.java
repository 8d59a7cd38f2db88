/*
 * Contract for values that arrive later and are reported to listeners as a Provider.
 */
package provider.contract;

import javax.inject.Provider;

public interface Deferred<T> {

  interface Listener<T> {

    void accept(Provider<T> provider);
  }
}
