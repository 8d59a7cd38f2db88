/*
 * Rewrites an image at a quality that falls by stepSize on each compress call and never drops
 * below minQuality, until the file fits maxSize or the attempt budget is spent. attempts is shared
 * mutable state: compress raises it before computing the quality, and accepts reads it, so one
 * instance counts attempts across every file it is given.
 */
package app.imagecompress;

import java.io.File;

import sj.ImageFiles;
import kotlin.jvm.internal.Intrinsics;

public final class StepCompressor implements CompressionStrategy {
    public int attempts;
    public final int maxAttempts;
    public final long maxSize;
    public final int minQuality;
    public final int stepSize;

    // defaultsMask bits 2, 4 and 8 select the default of 10 for stepSize, maxAttempts and minQuality
    public StepCompressor(long maxSize, int stepSize, int maxAttempts, int minQuality, int defaultsMask) {
        stepSize = (defaultsMask & 2) != 0 ? 10 : stepSize;
        maxAttempts = (defaultsMask & 4) != 0 ? 10 : maxAttempts;
        minQuality = (defaultsMask & 8) != 0 ? 10 : minQuality;
        this.maxSize = maxSize;
        this.stepSize = stepSize;
        this.maxAttempts = maxAttempts;
        this.minQuality = minQuality;
    }

    @Override
    public File compress(File file) {
        int i;
        Intrinsics.checkNotNullParameter(file, "imageFile");
        int nextAttempt = this.attempts + 1;
        this.attempts = nextAttempt;
        // With the defaults stepSize 10 and minQuality 10, attempt 1 gives 90 and attempt 9 gives
        // 10. Attempt 10 gives 0, which is below 10, so it is replaced by minQuality.
        Integer valueOf = 100 - (this.stepSize * nextAttempt);
        if (valueOf.intValue() < this.minQuality) {
            valueOf = null;
        }
        if (valueOf != null) {
            i = valueOf.intValue();
        } else {
            i = this.minQuality;
        }
        return ImageFiles.writeBitmap(file, ImageFiles.loadBitmap(file), null, i, 4);
    }

    @Override
    public boolean accepts(File file) {
        Intrinsics.checkNotNullParameter(file, "imageFile");
        // Either condition stops the steps. With maxAttempts 10, a file still over maxSize is
        // accepted after the tenth compress call.
        return file.length() <= this.maxSize || this.attempts >= this.maxAttempts;
    }
}
