/*
 * Supplies the ViewModelStore producer for a lazily created view model by passing the owner lazy
 * to LockersViewModelStoreKt.getViewModelStore. Building the lambda only stores the lazy, so the
 * owner is not touched until invoke runs.
 */
package app.schedule;

import app.lockers.pick.LockersViewModelStoreKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
   public final Lazy $owner$delegate;

   @Override
   public Object invoke() {
      return LockersViewModelStoreKt.getViewModelStore(this.$owner$delegate, "owner.viewModelStore");
   }

   public ViewModelStoreLambda(Lazy owner$delegate) {
      super(0);
      this.$owner$delegate = owner$delegate;
   }
}
