// Stand-in for the document scanner library's bitmap extension (the scanner is not served here),
// under the name the app's rotate handler uses: a copy of a bitmap turned by some degrees.
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapRotation {
    private BitmapRotation() {
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
