package ui.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pads the view at adapter position 0 on the left, and the last item's view on the right.
 * Every other view gets no offsets.
 */
public final class EdgeSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;


    // The second argument is not used.
    public EdgeSpaceDecoration(int spacing, int flags) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // All four sides are reset first, so offsets left in the Rect from an earlier call cannot
        // carry over.
        rect.set(0, 0, 0, 0);
        rect.right = 0;
        rect.left = 0;
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            // Example: a measured width of 1000 and spacing of 200 give 500 - 100 = 400. Spacing
            // of 0 or less gives 0.
            rect.left = this.spacing > 0 ? (recyclerView.getMeasuredWidth() / 2) - (this.spacing / 2) : 0;
        }
        if (state.getItemCount() - 1 == recyclerView.getChildAdapterPosition(view)) {
            rect.right = this.spacing > 0 ? (recyclerView.getMeasuredWidth() / 2) - (this.spacing / 2) : 0;
        }
    }
}
