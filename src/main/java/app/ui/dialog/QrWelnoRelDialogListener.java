/*
 * Declares the callback that hands a QrWelnoRelDialog to an injector.
 */
package app.ui.dialog;

public interface QrWelnoRelDialogListener {
    public void injectQrWelnoRelDialog(QrWelnoRelDialog qrWelnoRelDialog);
}
