/*
 * Shows a loading indicator as a plain Dialog laid out with layout_dialog and keeps a reference to
 * it so hide can dismiss it later.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.valritro.uanlapp.R;

import app.login.DialogConfigUtils;
import app.login.WindowUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog implements LoadingView {

    public final Context context;

    public Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    @Override
    public void show() {
        // Hiding first cancels any dialog still showing, so repeated show calls do not stack
        // dialogs.
        hide();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowUtils.setBackgroundColor(0, window);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setFeatureDrawableAlpha(0, 55);
        }
        DialogConfigUtils.configure(dialog, R.layout.layout_dialog, false, false);
        this.dialog = dialog;
    }

    @Override
    public void hide() {
        Dialog dialog = this.dialog;
        // The reference stays set after cancel; a second hide does nothing because the dialog is
        // no longer showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

}
