package app.nexus;

import android.content.DialogInterface;

/** Dialog button listener that only cancels the dialog. */
public final class CancelDialogListenerC implements android.content.DialogInterface.OnClickListener {
    public static final CancelDialogListenerC INSTANCE = new CancelDialogListenerC();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // cancel() runs the dialog's OnCancelListener before dismissing, which dismiss() alone
        // skips.
        dialogInterface.cancel();
    }
}
