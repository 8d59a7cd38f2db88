package provider;

import provider.contract.Provider;

/**
 * The delegate a DelegateProvider holds until the real one is set: it has no value yet, so get()
 * returns null.
 */
public final class UninitializedProvider implements Provider<Object> {

   public static final UninitializedProvider INSTANCE = new UninitializedProvider();

   private UninitializedProvider() {
   }

   @Override
   public Object get() {
      return null;
   }
}
