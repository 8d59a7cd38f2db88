/*
 * Click listener for profile menu rows that passes the row's item to the owning MultiTypeAdapter's
 * click listener. It is throttled by the adapter's shared lastTouchTime, so two taps closer
 * together than animationDuration, even on different rows of the same adapter, give a single
 * callback.
 */
package app.ui.adapters;

import android.view.View;

import app.ui.models.ProfileMenuSectionItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Every value, 0 or any other, leads to the same
     * throttled forwarding.
     */
    public final int mode;

    public final MultiTypeAdapter owner;
    public final ProfileMenuSectionItem item;

    public ItemClickListener2(MultiTypeAdapter owner, ProfileMenuSectionItem item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                MultiTypeAdapter owner = this.owner;
                ProfileMenuSectionItem item = this.item;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                long currentTimeMillis = System.currentTimeMillis();
                long now = currentTimeMillis;
                // Ignore clicks that arrive too soon after the previous one
                if (now - owner.lastTouchTime >= owner.animationDuration) {
                    // The timestamp is stored before the callback runs, so a tap that arrives
                    // during the callback is already throttled. A dropped tap does not move the
                    // clock.
                    owner.lastTouchTime = now;
                    owner.clickListener.onItemClick(item);
                }
                return;
            }
            default: {
                MultiTypeAdapter owner = this.owner;
                ProfileMenuSectionItem item = this.item;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                long currentTimeMillis = System.currentTimeMillis();
                long now = currentTimeMillis;
                if (now - owner.lastTouchTime >= owner.animationDuration) {
                    owner.lastTouchTime = now;
                    owner.clickListener.onItemClick(item);
                }
                return;
            }
        }
    }
}
