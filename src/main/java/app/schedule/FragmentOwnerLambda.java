/*
 * Wraps an owner producer as a Function0 whose result is cast to ViewModelStoreOwner, so a result
 * that is not an owner fails with ClassCastException when invoked.
 */
package app.schedule;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerLambda extends Lambda implements Function0 {
   public final Function0 $ownerProducer;

   @Override
   public Object invoke() {
      return (ViewModelStoreOwner)this.$ownerProducer.invoke();
   }

   public FragmentOwnerLambda(Function0 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }
}
