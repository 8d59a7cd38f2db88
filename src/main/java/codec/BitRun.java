/*
 * A single step in an encoding chain. In mode 0 it is a run of raw input bytes, with offset and
 * length indexing the byte array. In any other mode, offset holds a value that is written as
 * length bits. toString shows a byte range or a zero-padded binary value.
 */
package codec;

import com.google.zxing.common.BitArray;

public final class BitRun extends EncodingStep {
    public final int mode;
    public final short offset;
    public final short length;

    public BitRun(EncodingStep previous, int offset, int length, int mode) {
        super(previous);
        this.mode = mode;
        // Both values are narrowed to short, so anything above 32767 wraps.
        this.offset = (short) offset;
        this.length = (short) length;
    }

    @Override
    public void writeTo(BitArray buffer, byte[] bytes) {
        switch (this.mode) {
            case 0:
                for (int i = 0; i < this.length; i++) {
                    // A 5-bit 31 marker opens each run header. Lengths up to 31 get one header,
                    // and 32–62 get two; for example, length 40 writes a count of 31 at i=0 and 9
                    // at i=31.
                    if (i == 0 || (i == 31 && this.length <= 62)) {
                        buffer.appendBits(31, 5);
                        if (this.length > 62) {
                            // Over 62 there is a single header at i=0 with length-31 in 16 bits;
                            // for example, 100 is written as 69.
                            buffer.appendBits(this.length - 31, 16);
                        } else if (i == 0) {
                            buffer.appendBits(Math.min(this.length, 31), 5);
                        } else {
                            buffer.appendBits(this.length - 31, 5);
                        }
                    }
                    // Only the low eight bits are appended, so negative bytes encode as their
                    // unsigned value.
                    buffer.appendBits(bytes[this.offset + i], 8);
                }
                return;
            default:
                buffer.appendBits(this.offset, this.length);
                return;
        }
    }

    @Override
    public String toString() {
        String bitString;
        switch (this.mode) {
            case 0:
                // The end is inclusive; offset 7 with length 3 prints <7::9>.
                return "<" + ((int) this.offset) + "::" + ((this.offset + this.length) - 1) + '>';
            default:
                short s = this.offset;
                int stopBit = 1 << this.length;
                // A marker bit above the value forces leading zeros, and substring(1) removes it;
                // for example, offset 3 with length 5 gives 100011, shown as 00011.
                bitString = Integer.toBinaryString((s & (stopBit - 1)) | stopBit | (1 << this.length)).substring(1);
                break;
        }
        return '<' + bitString + '>';
    }
}
