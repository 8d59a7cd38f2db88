/*
 * Switches the learning unit detail screen between its loading and loaded states from a Boolean
 * flag. The shimmer placeholder is driven by the flag itself, and the main layout receives its
 * inverse.
 */
package app.nexus;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.main.nexus.LearningUnitDetailFragment;

import app.ui.binding.DetailBinding;
import app.ui.maintemp.ShimmerLoadingBinder;
import app.ui.ObritraHtmlUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LearningUnitLoadingObserver extends Lambda implements Function1 {
   public final LearningUnitDetailFragment fragment;

   public LearningUnitLoadingObserver(LearningUnitDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object obj) {
      // The flag is unboxed at the visibility call, so a null value ends in a
      // NullPointerException.
      Boolean isLoading = (Boolean) obj;
      DetailBinding binding = fragment.binding;
      // binding is a late-initialized property, so reading it before the fragment assigns it
      // throws UninitializedPropertyAccessException instead of going on with null.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         ShimmerFrameLayout structureLoading = binding.structureLoading;
         ShimmerLoadingBinder.setShimmerLoading(structureLoading, "binding.structureLoading", isLoading, "it", structureLoading);
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            ConstraintLayout mainLayout = binding.mainLayout;
            Intrinsics.checkNotNullExpressionValue(mainLayout, "binding.mainLayout");
            // Passes the inverse of the flag: loading true gives false for the main layout, and
            // loading false gives true.
            ObritraHtmlUtils.setViewVisible(mainLayout, !isLoading);
            return Unit.INSTANCE;
         }
      }
   }
}
