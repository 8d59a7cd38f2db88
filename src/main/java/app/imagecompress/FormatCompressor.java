/*
 * Re-encodes an image into one fixed Bitmap.CompressFormat. compress loads the file as a bitmap
 * through ImageFiles and writes it back with this format. accepts is true once ImageFiles reports
 * the file's format as equal to it, so a file already in the target format passes.
 */
package app.imagecompress;

import android.graphics.Bitmap;

import java.io.File;

import sj.ImageFiles;
import kotlin.jvm.internal.Intrinsics;

public final class FormatCompressor implements CompressionStrategy {
    public final Bitmap.CompressFormat format;

    public FormatCompressor(Bitmap.CompressFormat compressFormat) {
        this.format = compressFormat;
    }

    @Override
    public File compress(File file) {
        Intrinsics.checkNotNullParameter(file, "imageFile");
        Bitmap bitmap = ImageFiles.loadBitmap(file);
        return ImageFiles.writeBitmap(file, bitmap, this.format, 0, 8);
    }

    @Override
    public boolean accepts(File file) {
        Intrinsics.checkNotNullParameter(file, "imageFile");
        return this.format == ImageFiles.compressFormatOf(file);
    }
}
