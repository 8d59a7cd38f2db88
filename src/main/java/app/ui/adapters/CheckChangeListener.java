/*
 * Bridges a row's on/off control to the adapter's toggle callback. Each row gets its own listener
 * that holds the row's item and its adapter position. When the user flips the control, the item's
 * active flag is set to the new state, and then the callback is told which item changed and at
 * which position.
 */
package app.ui.adapters;

import android.widget.CompoundButton;

import app.ui.models.CustomNotifications;

import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CustomNotifications item;
    public final MultiTypeAdapter.OnItemToggleListener listener;
    public final int position;

    public CheckChangeListener(CustomNotifications item, MultiTypeAdapter.OnItemToggleListener listener, int position) {
        this.item = item;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CustomNotifications item = this.item;
        MultiTypeAdapter.OnItemToggleListener listener = this.listener;
        int position = this.position;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(listener, "$it");
        // Only react to changes made by the user, not programmatic ones
        if (compoundButton.isPressed()) {
            boolean z2 = z;
            // The item is updated before the callback, so the callback already sees the new state.
            // A programmatic setChecked during binding leaves the control unpressed, so it changes
            // neither the item nor the callback.
            item.setActive(z2);
            listener.onToggle(item, position);
        }
    }
}
