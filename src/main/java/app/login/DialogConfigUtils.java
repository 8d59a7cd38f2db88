/*
 * Configures an existing dialog's content layout and both cancel behaviours in one call.
 */
package app.login;

import android.app.Dialog;

public final class DialogConfigUtils {
    /**
     * The content view is set first, and both cancel flags are applied exactly as passed.
     */
    public static void configure(Dialog dialog, int layoutResId, boolean cancelable, boolean canceledOnTouchOutside) {
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }
}
