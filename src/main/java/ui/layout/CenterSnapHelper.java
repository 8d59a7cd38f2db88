/*
 * Snaps a horizontally scrolling RecyclerView so that the chosen item's decorated start lines up
 * with the start padding. findSnapView picks the target view, and calculateDistanceToFinalSnap
 * returns how far to scroll. Both methods lazily create and share one horizontal
 * OrientationHelper, which stays built from the first layout manager either method receives.
 */
package ui.layout;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks which child to settle on and how far to move it. Attaching fails unless the layout
 * manager scrolls horizontally.
 */
public final class CenterSnapHelper extends LinearSnapHelper {
    public OrientationHelper orientationHelper;

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView;
        if (this.orientationHelper == null) {
            // Built once from the first manager passed in; later calls reuse it even if a
            // different manager is given.
            this.orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        OrientationHelper helper = this.orientationHelper;
        View view = null;
        // With no children there is nothing to settle on, so null is returned.
        if (!(helper == null || layoutManager.getChildCount() == 0)) {
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                boolean atEnd = lastPosition == linearLayoutManager.getItemCount() - 1;
                // For a LinearLayoutManager, null is returned when firstPosition is -1 or
                // lastPosition is the final item.
                if (firstPosition != -1 && !atEnd) {
                    View firstView = linearLayoutManager.findViewByPosition(firstPosition);
                    // The next position replaces firstView when its decorated end is below half of
                    // its decorated measurement or is not positive.
                    if (helper.getDecoratedEnd(firstView) < helper.getDecoratedMeasurement(firstView) / 2 || helper.getDecoratedEnd(firstView) <= 0) {
                        // The end case was excluded above, so this always takes the item after
                        // firstPosition; findViewByPosition gives null if that item is not laid
                        // out.
                        snapView = lastPosition != linearLayoutManager.getItemCount() - 1 ? linearLayoutManager.findViewByPosition(firstPosition + 1) : null;
                    } else {
                        snapView = firstView;
                    }
                    return snapView;
                }
            } else {
                // Other layout managers fall back to LinearSnapHelper's own choice.
                view = super.findSnapView(layoutManager);
            }
        }
        return view;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        try {
            RecyclerView.LayoutManager layoutManager;
            // A null RecyclerView, or one with no layout manager yet, passes straight to the
            // superclass; only a manager that reports it cannot scroll horizontally is rejected.
            if (!(recyclerView == null || (layoutManager = recyclerView.getLayoutManager()) == null || layoutManager.canScrollHorizontally())) {
                throw new Exception("This only works with linear layout manager with horizontal scroll!");
            }
            super.attachToRecyclerView(recyclerView);
        } catch (Throwable thrown) {
            // Any failure, the superclass's included, leaves as the original Throwable and is not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(view, "targetView");
        int[] iArr = new int[2];
        if (this.orientationHelper == null) {
            this.orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        OrientationHelper helper = this.orientationHelper;
        Intrinsics.checkNotNull(helper);
        // Example: with start padding 16 and the view's decorated start at 56, x is 40, so the
        // list scrolls 40 pixels; y stays 0 because only horizontal snapping is done.
        iArr[0] = helper.getDecoratedStart(view) - helper.getStartAfterPadding();
        return iArr;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
