/*
 * Forwards a tap on a MainItem to the multi-type adapter's click listener, and drops taps that
 * come sooner than the adapter's animationDuration after the last accepted one.
 */
package app.ui.adapters;

import android.view.View;

import app.ui.models.MainItem;

public final class ItemClickListener implements View.OnClickListener {
    public final int index;
    public final MultiTypeAdapter owner;
    public final MainItem item;

    @Override
    public final void onClick(View view) {
        switch(this.index) {
            case 0: {
                MultiTypeAdapter adapter = this.owner;
                MainItem clicked = this.item;
                long currentTime = System.currentTimeMillis();
                // This uses the same adapter fields as the multi-type branches of
                // DispatchingClickListener, so on a shared adapter taps from either listener
                // throttle each other.
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(clicked);
                }

                return;
            }
            default: {
                MultiTypeAdapter adapter = this.owner;
                MainItem clicked = this.item;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(clicked);
                }
            }
        }

    }

    /**
     * The caller passes index directly, unlike the other listeners, where each constructor fixes
     * the number.
     */
    public ItemClickListener(MultiTypeAdapter owner, MainItem item, int index) {
        this.index = index;
        this.owner = owner;
        this.item = item;
    }
}
