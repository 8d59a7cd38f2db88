/*
 * Reacts to a loading flag for LoansAndDebtsFragment by switching the shimmer view on or off and
 * giving the main layout the opposite visibility.
 */
package app.codice;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.ToolbarLayoutBinding;
import app.ui.maintemp.ShimmerLoadingBinder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.main.codice.LoansAndDebtsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateHandler extends Lambda implements Function1 {

    public final LoansAndDebtsFragment fragment;

    public LoadingStateHandler(LoansAndDebtsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The value is unboxed below, so a null Boolean would throw at the visibility step.
        Boolean isLoading = (Boolean) obj;
        ToolbarLayoutBinding binding = fragment.binding;
        // A binding that is not set raises Kotlin's uninitialized-property exception. The throw
        // after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The shimmer view is read from the binding's toolbarBell field and handed, along with the
        // flag, to ShimmerLoadingBinder.
        ShimmerFrameLayout loadingView = (ShimmerFrameLayout) binding.toolbarBell;
        ShimmerLoadingBinder.setShimmerLoading(loadingView, "binding.loansAndDebtsLoading", isLoading, "it", loadingView);
        ToolbarLayoutBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout mainContent = (ConstraintLayout) binding2.toolbarBack;
        Intrinsics.checkNotNullExpressionValue(mainContent, "binding.mainLayout");
        // The layout is visible only when not loading. For example, true hides the content and
        // false shows it.
        ObritraHtmlUtils.setViewVisible(mainContent, !isLoading);
        // Returns Unit to meet the Function1 contract; callers get no value.
        return Unit.INSTANCE;
    }
}
