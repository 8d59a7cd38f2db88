/*
 * Encodes a string as a QR code with ZXing and turns the result into a bitmap. Each dark module
 * becomes an opaque black pixel and every other module an opaque white one, written row by row
 * into an ARGB_8888 bitmap. There is no state, so a call needs no setup.
 */
package app.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;

/**
 * Draws a text as a 400 by 400 QR code, black cells on white, with a one-cell margin.
 */
public final class QrCodeGenerator {
    public static final int SIZE = 400;

    private QrCodeGenerator() {
    }

    public static Bitmap generate(String text) {
        HashMap<EncodeHintType, Object> hints = new HashMap<>();
        // The margin hint is counted in modules, so the quiet zone around the code is one cell
        // wide.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException e) {
            // Encoding errors, such as text too long for any QR version, surface as an unchecked
            // IllegalArgumentException that wraps the cause.
            throw new IllegalArgumentException(e);
        }
        // The size is read back from the matrix rather than taken from SIZE, because the writer
        // can return a matrix larger than requested.
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // The array is row-major, so pixel (x, y) sits at y*width + x; with width 400, the
                // pixel at (3, 2) is index 803.
                pixels[offset + x] = bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
