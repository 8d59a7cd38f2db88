/*
 * Kotlin one-argument function object bound to a ScheduleFragment and fed a Boolean loading flag.
 * It passes the flag to the shimmer binder for the loading view, then sets the main layout's
 * visibility to the opposite of the flag. The fragment's binding is read twice. Each read throws
 * UninitializedPropertyAccessException while the binding is still null, so invoke must run only
 * after the binding is set.
 */
package app.schedule;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.main.obritra.ScheduleFragment;

import app.ui.binding.MultiLayoutBinding;
import app.ui.maintemp.ShimmerLoadingBinder;
import app.ui.ObritraHtmlUtils;

public final class LoadingVisibilityHandler extends Lambda implements Function1 {
    public final ScheduleFragment scheduleFragment;

    // Shows the shimmer while loading and hides the main layout meanwhile
    @Override
    public Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException here, and a null one fails at
        // booleanValue below.
        Boolean bool = (Boolean) obj;
        MultiLayoutBinding loadingBinding = this.scheduleFragment.binding;
        if (loadingBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the call above always throws; it only tells the compiler the
            // branch ends.
            throw null;
        }
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) loadingBinding.scheduleLoading;
        ShimmerLoadingBinder.setShimmerLoading(shimmerFrameLayout, "binding.scheduleLoading", bool, "it", shimmerFrameLayout);
        MultiLayoutBinding layoutBinding = this.scheduleFragment.binding;
        if (layoutBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) layoutBinding.mainLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.mainLayout");
        ObritraHtmlUtils.setViewVisible(constraintLayout, !bool.booleanValue());
        // Function1 must return a value, so Unit stands in for "no result".
        return kotlin.Unit.INSTANCE;
    }

    public LoadingVisibilityHandler(ScheduleFragment scheduleFragment) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.scheduleFragment = scheduleFragment;
    }
}
