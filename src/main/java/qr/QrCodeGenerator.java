package qr;

import android.graphics.Bitmap;

/**
 * The QR generator under the name the virtual credential screen uses; it hands on to
 * app.qrcode.QrCodeGenerator.
 */
public final class QrCodeGenerator {
    private QrCodeGenerator() {
    }

    public static Bitmap toBitmap(String text) {
        return app.qrcode.QrCodeGenerator.generate(text);
    }
}
