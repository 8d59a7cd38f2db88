package swipe;

import android.graphics.Canvas;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The values of one ItemTouchHelper.Callback.onChildDraw call, with what to paint in the area the
 * swiped row uncovers: a background colour and an icon (0 paints nothing), the icon's distance from
 * the row edge, and the top, right and bottom insets of the background.
 */
public final class ChildDrawState {
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    public final float dX;
    public final float dY;
    public final int actionState;
    public final boolean isCurrentlyActive;

    public int backgroundColor;
    public int iconRes;
    /** Insets of the background: top, right, bottom. */
    public int[] padding = new int[3];
    /** The icon's distance from the row's edge, 16dp by default. */
    public int iconMargin;

    public ChildDrawState(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
            int actionState, boolean isCurrentlyActive) {
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dX = dX;
        this.dY = dY;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
        this.iconMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                recyclerView.getContext().getResources().getDisplayMetrics());
    }
}
