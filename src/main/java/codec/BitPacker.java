/*
 * Bit-level helpers built on ZXing types. encodeWords packs a bit stream into words, appends
 * Reed–Solomon check words in the Galois field chosen by the word size, and left-pads the result
 * to the requested bit count. encodeBitRuns repacks bits into words, stuffing any word whose upper
 * bits are all equal. fillBorder draws concentric square rings plus a few corner modules into a
 * BitMatrix.
 */
package codec;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

public final class BitPacker {
    public static final int[] SIZE_TABLE = {4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

    public static BitArray encodeWords(BitArray bits, int layers, int wordSize) {
        int[] words;
        // Only whole words count as data; for example, 20 bits with wordSize 6 give 3 data words,
        // and the last 2 bits are never read.
        int dataSize = bits.getSize() / wordSize;
        // Word size 4 uses AZTEC_PARAM, and 6, 8, 10 and 12 use the matching data fields; any
        // other size leaves gf null and reaches the exception at the end.
        GenericGF gf = wordSize != 4 ? wordSize != 6 ? wordSize != 8 ? wordSize != 10 ? wordSize != 12 ? null : GenericGF.AZTEC_DATA_12 : GenericGF.AZTEC_DATA_10 : GenericGF.AZTEC_DATA_8 : GenericGF.AZTEC_DATA_6 : GenericGF.AZTEC_PARAM;
        if (gf != null) {
            ReedSolomonEncoder rs = new ReedSolomonEncoder(gf);
            // layers acts as the total bit capacity. For example, layers 100 with wordSize 8 gives
            // 12 words and 4 leading pad bits.
            int stuffingBits = layers % wordSize;
            int totalWords = layers / wordSize;
            words = new int[totalWords];
            int i = 0;
            // The data word count must not exceed totalWords, or words[i] throws
            // ArrayIndexOutOfBoundsException.
            while (i < bits.getSize() / wordSize) {
                int n = 0;
                for (int w = 0; w < wordSize; w++) {
                    // Bits are packed MSB-first: bit w of word i lands at position wordSize-1-w.
                    n |= bits.get((wordSize * i) + w) ? 1 << ((wordSize - w) - 1) : 0;
                }
                words[i] = n;
                i++;
            }
            // The encoder fills the last totalWords-dataSize entries with check words, after the
            // data words placed above.
            rs.encode(words, totalWords - dataSize);
            BitArray buffer = new BitArray();
            // Zero bits go first so the output is exactly layers bits long, for example 4 + 12×8 =
            // 100.
            buffer.appendBits(0, stuffingBits);
            for (int word : words) {
                buffer.appendBits(word, wordSize);
            }
            return buffer;
        }
        throw new IllegalArgumentException("Unsupported word size " + wordSize);
    }

    public static BitArray encodeBitRuns(BitArray bits, int wordSize) {
        int lastWord;
        BitArray stuffedBits = new BitArray();
        int totalSize = bits.getSize();
        // The mask clears only the lowest bit; for wordSize 6 it is 62 (binary 111110).
        int messageLengthMask = (1 << wordSize) - 2;
        for (int i = 0; i < totalSize; i += wordSize) {
            int n = 0;
            for (int w = 0; w < wordSize; w++) {
                // Positions past the end read as 1, so a final partial word is padded with ones.
                if (i + w >= totalSize || bits.get(i + w)) {
                    n |= 1 << ((wordSize - 1) - w);
                }
            }
            int word = n & messageLengthMask;
            // All-ones and all-zero words are stuffed and the last bit is read again
            if (word == messageLengthMask) {
                lastWord = word;
                // Together with the loop's +wordSize, this starts the next word wordSize-1 bits
                // later, so the bit that was displaced is read again.
                i--;
            } else if (word == 0) {
                // For example, 000000 is written as 000001, and the sixth real bit is carried into
                // the next word.
                lastWord = n | 1;
                i--;
            } else {
                lastWord = n;
            }
            stuffedBits.appendBits(lastWord, wordSize);
        }
        return stuffedBits;
    }

    public static void fillBorder(BitMatrix array, int center, int radius) {
        // Rings are drawn at even offsets below radius; for example, radius 5 gives rings of side
        // 1, 5 and 9.
        for (int i = 0; i < radius; i += 2) {
            for (int j = center - i; j <= center + i; j++) {
                array.set(j, center - i);
                array.set(j, center + i);
                array.set(center - i, j);
                array.set(center + i, j);
            }
        }
        // Adds three modules at the (center-radius, center-radius) corner, two at (center+radius,
        // center-radius) and one beside (center+radius, center+radius); the fourth corner gets
        // none.
        array.set(center - radius, center - radius);
        array.set((center - radius) + 1, center - radius);
        array.set(center - radius, (center - radius) + 1);
        array.set(center + radius, center - radius);
        array.set(center + radius, (center - radius) + 1);
        array.set(center + radius, (center + radius) - 1);
    }
}
