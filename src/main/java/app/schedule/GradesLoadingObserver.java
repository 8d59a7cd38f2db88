/*
 * Mirrors the loading flag emitted for its GradesFragment owner onto the screen. The binding's
 * shimmerView is handed to ShimmerLoadingBinder.setShimmerLoading together with the flag.
 * layoutOne is made visible exactly when the flag is false. The owner's binding is read at each
 * call, so the flag must not arrive before onCreateView has built it.
 */
package app.schedule;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.ShimmerListBinding;
import app.ui.maintemp.ShimmerLoadingBinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GradesLoadingObserver extends Lambda implements Function1 {
    public final GradesFragment owner;

    public GradesLoadingObserver(GradesFragment gradesFragment) {
        super(1);
        this.owner = gradesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // A null value reaches setShimmerLoading as is, but unboxing it for the negation below
        // throws NullPointerException.
        Boolean loading = (Boolean) obj;
        ShimmerListBinding binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShimmerFrameLayout shimmerFrameLayout = binding.shimmerView;
        ShimmerLoadingBinder.setShimmerLoading(shimmerFrameLayout, "binding.gradesLoading", loading, "it", shimmerFrameLayout
        );
        ShimmerListBinding binding2 = this.owner.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = binding2.layoutOne;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.mainLayout");
        // For example, true hides layoutOne and false shows it again.
        ObritraHtmlUtils.setViewVisible(constraintLayout, !loading);
        return Unit.INSTANCE;
    }
}
