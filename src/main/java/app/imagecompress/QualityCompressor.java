/*
 * Rewrites an image at one fixed quality, exactly once per instance. compress loads the file
 * through ImageFiles and writes it back with the stored quality and a null format, then sets
 * compressed. accepts stays false until that first call and is true for any file afterwards.
 */
package app.imagecompress;

import java.io.File;

import sj.ImageFiles;
import kotlin.jvm.internal.Intrinsics;

public final class QualityCompressor implements CompressionStrategy {
    public boolean compressed;
    public final int quality;

    public QualityCompressor(int quality) {
        this.quality = quality;
    }

    @Override
    public File compress(File file) {
        Intrinsics.checkNotNullParameter(file, "imageFile");
        File result = ImageFiles.writeBitmap(file, ImageFiles.loadBitmap(file), null, this.quality, 4);
        this.compressed = true;
        return result;
    }

    @Override
    public boolean accepts(File file) {
        Intrinsics.checkNotNullParameter(file, "imageFile");
        return this.compressed;
    }
}
