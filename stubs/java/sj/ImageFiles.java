// Stand-in for the image compressor library's file helpers (not served here), under the name the
// app's compression strategies use: read a page, write it back in a format and quality, and tell a
// file's format from its extension.
package sj;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class ImageFiles {
    private ImageFiles() {
    }

    public static Bitmap loadBitmap(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * Writes the bitmap over the file, in the given format (mask bit 4: the file's own format) and
     * quality (mask bit 8: 100). A new format changes the extension: the file written is returned
     * and the old one is deleted.
     */
    public static File writeBitmap(File file, Bitmap bitmap, Bitmap.CompressFormat format, int quality, int mask) {
        if ((mask & 4) != 0 || format == null) {
            format = compressFormatOf(file);
        }
        if ((mask & 8) != 0) {
            quality = 100;
        }
        File result = format == compressFormatOf(file) ? file
                : new File(file.getParentFile(), baseName(file) + "." + extensionOf(format));
        try (FileOutputStream out = new FileOutputStream(result)) {
            bitmap.compress(format, quality, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (!result.equals(file)) {
            file.delete();
        }
        return result;
    }

    public static Bitmap.CompressFormat compressFormatOf(File file) {
        String name = file.getName().toLowerCase();
        if (name.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        }
        if (name.endsWith(".webp")) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    private static String extensionOf(Bitmap.CompressFormat format) {
        switch (format) {
            case PNG:
                return "png";
            case JPEG:
                return "jpg";
            default:
                return "webp";
        }
    }

    private static String baseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}
