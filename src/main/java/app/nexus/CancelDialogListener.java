package app.nexus;

import android.content.DialogInterface;

/** Dialog button listener that only cancels the dialog. */
public final class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // cancel() runs the dialog's OnCancelListener before dismissing, which dismiss() alone
        // skips.
        dialogInterface.cancel();
    }
}
