/*
 * Base of a backward-linked chain of encoding steps. Each step points at the one before it, and
 * appendRun adds a literal-value BitRun after the current step. ROOT, an empty value run, is where
 * PathState.INITIAL begins.
 */
package codec;

import com.google.zxing.common.BitArray;

public abstract class EncodingStep {
    /**
     * Writing ROOT appends zero bits.
     */
    public static final EncodingStep ROOT = new BitRun(null, 0, 0, 1);

    public final EncodingStep previous;

    public abstract void writeTo(BitArray buffer, byte[] input);

    public EncodingStep(EncodingStep previous) {
        this.previous = previous;
    }

    public final EncodingStep appendRun(int offset, int length) {
        return new BitRun(this, offset, length, 1);
    }
}
