/*
 * Creates a bare Dialog for the context, shows it immediately and returns the visible dialog.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;

public final class DialogUtils {
    public static Dialog showDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.show();
        return dialog;
    }
}
