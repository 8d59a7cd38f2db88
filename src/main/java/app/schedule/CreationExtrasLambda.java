/*
 * Supplies the CreationExtras for creating a view model. It resolves the lazily held store owner
 * and returns that owner's default creation extras, or the empty extras when the owner offers
 * none.
 */
package app.schedule;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasLambda extends Lambda implements Function0 {
   public final Lazy $owner$delegate;

   @Override
   public Object invoke() {
      // Reading the lazy here resolves the owner on first invocation, not when the lambda is
      // built.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
      boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      if (hasDefaults) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      // An owner that doesn't implement HasDefaultViewModelProviderFactory leaves extras null,
      // which the return then replaces.
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      // Falls back to empty extras when the owner provides none.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }

   public CreationExtrasLambda(Function0 extrasProducer, Lazy owner$delegate) {
      super(0);
      this.$owner$delegate = owner$delegate;
   }
}
