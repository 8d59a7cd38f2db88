/*
 * Swipe-to-delete visuals for a RecyclerView: rows can only be swiped to the left and can never be
 * dragged. While a row slides left, the uncovered strip on its right is painted with the error
 * colour and, once it is wide enough, a trash icon centred vertically. Each draw packs its
 * arguments plus the colour and icon into a ChildDrawState and paints from that state. It then
 * always hands over to the base class, which moves the row itself. Subclasses supply onSwiped.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.R;

import kotlin.jvm.internal.Intrinsics;

import swipe.ChildDrawState;

public abstract class TrashSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final int backgroundColor;

    public final int trashIconRes;

    public TrashSwipeCallback(Context context) {
        // No drag directions are set and LEFT is the only swipe direction.
        super(0, ItemTouchHelper.LEFT);
        this.backgroundColor = ContextCompat.getColor(context, R.color.design_default_color_error);
        this.trashIconRes = R.drawable.ic_trash;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Returning false refuses every move. With no drag directions set, no move is started.
        return false;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ChildDrawState state = new ChildDrawState(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        state.backgroundColor = backgroundColor;
        state.iconRes = trashIconRes;
        // Paints the background and trash icon uncovered while the row is swiped
        try {
            if (state.actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                float swipeX = state.dX;
                // A rightward offset only narrows the clip to the uncovered left strip and paints
                // nothing there.
                if (swipeX > 0.0F) {
                    state.canvas.clipRect(state.viewHolder.itemView.getLeft(), state.viewHolder.itemView.getTop(),
                            state.viewHolder.itemView.getLeft() + (int) state.dX, state.viewHolder.itemView.getBottom());
                } else if (swipeX < 0.0F) {
                    // During a leftward swipe dX is negative, so right + dX is the left edge of
                    // the revealed strip. For example, right 1080 and dX -200 clip the canvas to x
                    // 880 through 1080.
                    state.canvas.clipRect(state.viewHolder.itemView.getRight() + (int) state.dX, state.viewHolder.itemView.getTop(),
                            state.viewHolder.itemView.getRight(), state.viewHolder.itemView.getBottom());
                    // A colour of 0 skips the background. padding[0], padding[1] and padding[2]
                    // inset the background from the top, right and bottom.
                    if (state.backgroundColor != 0) {
                        ColorDrawable background = new ColorDrawable(state.backgroundColor);
                        background.setBounds(state.viewHolder.itemView.getRight() + (int) state.dX,
                                state.viewHolder.itemView.getTop() + state.padding[0],
                                state.viewHolder.itemView.getRight() - state.padding[1],
                                state.viewHolder.itemView.getBottom() - state.padding[2]);
                        background.draw(state.canvas);
                    }
                    state.viewHolder.itemView.getRight();
                    // The icon is drawn only once the swipe has gone past iconMargin. An icon
                    // resource id of 0 means no icon is drawn.
                    if (state.iconRes != 0 && state.dX < -state.iconMargin) {
                        Context iconContext = state.recyclerView.getContext();
                        int iconRes = state.iconRes;
                        Drawable icon = ContextCompat.getDrawable(iconContext, iconRes);
                        if (icon != null) {
                            int halfSize = icon.getIntrinsicHeight() / 2;
                            int top = state.viewHolder.itemView.getTop();
                            // Centres the icon vertically. With top 100, bottom 200 and an
                            // intrinsic height of 24, halfSize is 12 and the icon spans y 138
                            // through 162. The icon is square, 2*halfSize wide, and ends
                            // iconMargin plus padding[1] from the right edge.
                            int iconTop = (state.viewHolder.itemView.getBottom() - state.viewHolder.itemView.getTop()) / 2 - halfSize + top;
                            icon.setBounds(state.viewHolder.itemView.getRight() - state.iconMargin - state.padding[1] - halfSize * 2, iconTop,
                                    state.viewHolder.itemView.getRight() - state.iconMargin - state.padding[1], icon.getIntrinsicHeight() + iconTop);
                            icon.draw(state.canvas);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(ChildDrawState.class.getName(), e.getMessage());
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
