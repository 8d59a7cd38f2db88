/*
 * Binding whose root is itself a ShimmerFrameLayout, so the shimmering layout and the root are one
 * view. bind wraps a given view as variant 0. Every path through the constructor, getRootLayout
 * and getRoot stores or returns that same root, and the separate shimmerLayout argument is not
 * kept.
 */
package app.ui.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {
    public final int variant;

    public final ShimmerFrameLayout rootView;

    public ShimmerBinding(ShimmerFrameLayout rootView,
            ShimmerFrameLayout shimmerLayout, int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.rootView = rootView;
            return;
        }
        this.rootView = rootView;
    }

    public ShimmerFrameLayout getRootLayout() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * The whole row is the shimmer layout.
     */
    public static ShimmerBinding bind(View rootView) {
        // The casts throw ClassCastException if rootView is not a ShimmerFrameLayout.
        return new ShimmerBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView, 0);
    }
}
