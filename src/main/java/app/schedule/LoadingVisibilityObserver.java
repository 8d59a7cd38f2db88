/*
 * Reacts to the loading flag for the schedule fragment. The shimmer view shows the loading state
 * through ShimmerLoadingBinder, while headerView is shown only when not loading. Both views come
 * from the fragment's binding, which must exist before the first value arrives.
 */
package app.schedule;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.PlaceholderBinding;
import app.ui.maintemp.ShimmerLoadingBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingVisibilityObserver extends Lambda implements Function1 {
   public final ScheduleListener fragment;

   @Override
   public Object invoke(Object value) {
      Boolean it = (Boolean)value;
      PlaceholderBinding binding = this.fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout)binding.shimmerView;
      ShimmerLoadingBinder.setShimmerLoading(shimmer, "binding.kardexLoading", it, "it", shimmer);
      PlaceholderBinding currentBinding = this.fragment.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ConstraintLayout mainLayout = (ConstraintLayout)currentBinding.headerView;
      Intrinsics.checkNotNullExpressionValue(mainLayout, "binding.mainLayout");
      // Unboxing in !it makes a null flag throw NullPointerException. For example, true hides
      // headerView and false shows it.
      ObritraHtmlUtils.setViewVisible(mainLayout, !it);
      return Unit.INSTANCE;
   }

   public LoadingVisibilityObserver(ScheduleListener fragment) {
      super(1);
      this.fragment = fragment;
   }
}
