package app.ui.maintemp;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.ObritraHtmlUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Muestra u oculta el shimmer de carga
 */
public final class ShimmerLoadingBinder {
    /**
     * Null-checks the first view and the flag, naming them by bindingName and str in any error.
     * Only shimmerFrameLayout2 has its visibility changed.
     */
    public static void setShimmerLoading(ShimmerFrameLayout shimmerFrameLayout, String bindingName, Boolean it, String str, ShimmerFrameLayout shimmerFrameLayout2) {
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, bindingName);

        Intrinsics.checkNotNullExpressionValue(it, str);
        ObritraHtmlUtils.setViewVisible(shimmerFrameLayout2, it);
    }

    /** The same, under the name the task detail's observers use. */
    public static void bind(ShimmerFrameLayout shimmerFrameLayout, String bindingName, Boolean it, String str, ShimmerFrameLayout shimmerFrameLayout2) {
        setShimmerLoading(shimmerFrameLayout, bindingName, it, str, shimmerFrameLayout2);
    }
}
