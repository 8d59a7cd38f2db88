/*
 * Function object that ignores its argument, closes the fragment's loading dialog and returns
 * Unit. Because of this, it fits any one-argument callback that should only end the loading state.
 */
package app.nexus2;

import com.valritro.uanlapp.ui.main.profile.ObritraNotificationsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ObritraNotificationsFragmentLambda extends Lambda implements Function1 {
   public final ObritraNotificationsFragment fragment;

   @Override
   public Object invoke(Object value) {
      ObritraNotificationsFragment fragment = this.fragment;
      int unusedIndex = ObritraNotificationsFragment.UNUSED_INDEX;
      fragment.dismissLoadingDialog();
      return Unit.INSTANCE;
   }

   public ObritraNotificationsFragmentLambda(ObritraNotificationsFragment fragment) {
      // Arity 1 is passed to Lambda to match Function1.
      super(1);
      this.fragment = fragment;
   }
}
