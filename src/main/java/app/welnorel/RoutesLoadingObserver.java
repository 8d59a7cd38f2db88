/*
 * Takes a Boolean loading flag and passes it to the shimmer binder for the routesLoading view. It
 * then sets the main layout's visibility to the inverse of the flag, so the two views switch
 * together. The fragment's binding is read twice, and each read throws if the binding is not set
 * yet.
 */
package app.welnorel;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.main.trigrebus.RoutesFragment;

import app.ui.binding.EventsBinding;
import app.ui.maintemp.ShimmerLoadingBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.ObritraHtmlUtils;

// Shows the shimmer while routes load and hides the main layout meanwhile.
public final class RoutesLoadingObserver extends Lambda implements Function1 {
    public final RoutesFragment fragment;

    public RoutesLoadingObserver(RoutesFragment routesFragment) {
        super(1);
        this.fragment = routesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing a null emission would throw a NullPointerException, so the source must emit
        // only true or false.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        RoutesFragment routesFragment = this.fragment;
        EventsBinding eventsBinding = routesFragment.binding;
        if (eventsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShimmerFrameLayout shimmerFrameLayout = eventsBinding.routesLoading;
        // The same shimmer view is passed as both the first and the last argument, together with
        // its binding label and the flag.
        ShimmerLoadingBinder.setShimmerLoading(shimmerFrameLayout, "binding.routesLoading", Boolean.valueOf(booleanValue), "", shimmerFrameLayout);
        EventsBinding eventsBinding2 = routesFragment.binding;
        if (eventsBinding2 != null) {
            ConstraintLayout constraintLayout = eventsBinding2.mainLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.mainLayout");
            // The flag is inverted here; for example, loading true hides mainLayout and false
            // shows it again.
            ObritraHtmlUtils.setViewVisible(constraintLayout, !booleanValue);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
