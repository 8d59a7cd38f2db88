package zaldarix.ticket;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

/**
 * Cancel listener of the buy-ticket confirmation: puts back the background that the sheet's
 * container had before it was dimmed for the dialog.
 */
public final class OpaqueBackgroundCancelListener implements DialogInterface.OnCancelListener {
    private final ViewGroup group;
    private final Drawable background;

    public OpaqueBackgroundCancelListener(ViewGroup group, Drawable background) {
        this.group = group;
        this.background = background;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        group.setBackground(background);
    }
}
