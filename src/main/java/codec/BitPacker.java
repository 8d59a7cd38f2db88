package codec;

import jd.a_2;
import jd.b_2;
import jd.g_2;

public final class BitPacker {
    public static final int[] SIZE_TABLE = {4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

    /**
     * The result is exactly layers bits long: zero padding, then data words, then check words.
     */
    public static a_2 encodeWords(a_2 bits, int layers, int wordSize) {
        int[] words;
        int dataSize = bits.e / wordSize;
        // Only word sizes 4, 6, 8, 10 and 12 have a field; any other size throws.
        ld.a_2 gf = wordSize != 4 ? wordSize != 6 ? wordSize != 8 ? wordSize != 10 ? wordSize != 12 ? null : ld.a_2.h : ld.a_2.i : ld.a_2.n : ld.a_2.j : ld.a_2.k;
        if (gf != null) {
            g_2 rs = new g_2(gf);
            // With layers 100 and wordSize 8 there are 12 words and 4 leading zero bits.
            int stuffingBits = layers % wordSize;
            int totalWords = layers / wordSize;
            words = new int[totalWords];
            int i = 0;
            // The data must fit in totalWords words, or the words array overflows.
            while (i < bits.e / wordSize) {
                int n = 0;
                for (int w = 0; w < wordSize; w++) {
                    // Bits are packed most significant first.
                    n |= bits.g((wordSize * i) + w) ? 1 << ((wordSize - w) - 1) : 0;
                }
                words[i] = n;
                i++;
            }
            // Every word after the data words is filled as a check word.
            rs.j(words, totalWords - dataSize);
            a_2 buffer = new a_2();
            buffer.c(0, stuffingBits);
            for (int word : words) {
                buffer.c(word, wordSize);
            }
            return buffer;
        }
        throw new IllegalArgumentException("Unsupported word size " + wordSize);
    }

    /**
     * Output words never have their top wordSize - 1 bits all equal, so it can be longer than the
     * input.
     */
    public static a_2 encodeBitRuns(a_2 bits, int wordSize) {
        int lastWord;
        a_2 stuffedBits = new a_2();
        int totalSize = bits.e;
        // All ones except the lowest bit; wordSize 6 gives 62.
        int messageLengthMask = (1 << wordSize) - 2;
        for (int i = 0; i < totalSize; i += wordSize) {
            int n = 0;
            for (int w = 0; w < wordSize; w++) {
                // Positions past the end count as 1 bits.
                if (i + w >= totalSize || bits.g(i + w)) {
                    n |= 1 << ((wordSize - 1) - w);
                }
            }
            int word = n & messageLengthMask;
            // All-ones and all-zero words are stuffed and the last bit is read again
            if (word == messageLengthMask) {
                lastWord = word;
                i--;
            } else if (word == 0) {
                // The low bit is forced to 1, so the word stops being all zero.
                lastWord = n | 1;
                i--;
            } else {
                lastWord = n;
            }
            stuffedBits.c(lastWord, wordSize);
        }
        return stuffedBits;
    }

    /**
     * Sets every second square ring around center out to radius, then six extra cells at three
     * corners.
     */
    public static void fillBorder(b_2 array, int center, int radius) {
        for (int i = 0; i < radius; i += 2) {
            for (int j = center - i; j <= center + i; j++) {
                array.i(j, center - i);
                array.i(j, center + i);
                array.i(center - i, j);
                array.i(center + i, j);
            }
        }
        // These cells lie on the ring at distance radius, which the loop does not reach.
        array.i(center - radius, center - radius);
        array.i((center - radius) + 1, center - radius);
        array.i(center - radius, (center - radius) + 1);
        array.i(center + radius, center - radius);
        array.i(center + radius, (center - radius) + 1);
        array.i(center + radius, (center + radius) - 1);
    }
}
