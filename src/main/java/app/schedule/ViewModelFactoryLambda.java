/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model. It resolves the owner
 * from the lazy and uses that owner's default factory. It falls back to the fragment's factory
 * when the owner doesn't provide one or returns null. The not-null check then guarantees callers a
 * non-null factory.
 */
package app.schedule;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy $owner$delegate;

   @Override
   public Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory defaultViewModelProviderFactory;
      // The assignment inside the condition short-circuits: a null factoryOwner skips the call.
      // For example, a plain ViewModelStoreOwner goes straight to the fragment's factory.
      if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
      }

      Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }

   public ViewModelFactoryLambda(Fragment fragment, Lazy owner$delegate) {
      super(0);
      this.fragment = fragment;
      this.$owner$delegate = owner$delegate;
   }
}
