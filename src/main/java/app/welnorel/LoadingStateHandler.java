/*
 * Drives the ticket loading placeholder from a Boolean loading flag. While the flag is true the
 * shimmer view runs and the main layout is hidden; when it is false, the layout shows again. Each
 * call reads the binding from the WalletFragment, so it may only run once that fragment has bound
 * its view.
 */
package app.welnorel;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.HomeBinding;
import app.ui.maintemp.ShimmerLoadingBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoadingStateHandler extends Lambda implements Function1 {

    public final WalletFragment walletFragment;

    public LoadingStateHandler(WalletFragment walletFragment) {
        super(1);
        this.walletFragment = walletFragment;
    }

    @Override
    public Object invoke(Object p1) {
        
        // The value must be a non-null Boolean, because the !it below unboxes it.
        final Boolean it = (Boolean) p1;
        final HomeBinding binding = walletFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final ShimmerFrameLayout ticketsLoading = (ShimmerFrameLayout) binding.ticketsLoading;
        ShimmerLoadingBinder.setShimmerLoading(ticketsLoading, "binding.ticketsLoading", it, "it", ticketsLoading);
        final HomeBinding binding1 = walletFragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final ConstraintLayout mainLayout = (ConstraintLayout) binding1.mainLayout;
        Intrinsics.checkNotNullExpressionValue(mainLayout, "binding.mainLayout");
        // Main layout visibility is the inverse of the flag. For example, true hides the layout
        // while the shimmer runs.
        ObritraHtmlUtils.setViewVisible(mainLayout, !it);
        return Unit.INSTANCE;
        
    }

}
