/*
 * Provides shared work arrays and static helpers for a one-dimensional barcode reader built on
 * ZXing's OneDReader. findBestMatch matches measured run lengths against a table of candidate
 * patterns. decrementMinScore and incrementMaxScore adjust a count array by one at the index of
 * the lowest or highest score. isPatternRatio accepts four counts only when both their proportions
 * and their spread fall within fixed limits.
 */
package barcode.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class PatternDetector extends OneDReader {
    /**
     * Fixed-size work arrays: four coarse slots and eight fine ones, with lowHalfCounts and
     * highHalfCounts each 8 / 2 = 4 long.
     */
    public final int[] coarseCounts = new int[4];
    public final int[] fineCounts = new int[8];
    public final float[] coarseScores = new float[4];
    public final float[] fineScores = new float[4];
    public final int[] lowHalfCounts = new int[fineCounts.length / 2];
    public final int[] highHalfCounts = new int[fineCounts.length / 2];

    /**
     * Returns the first row, not the lowest-variance one, whose variance against points is below
     * 0.2, with 0.45 passed as the per-element limit. An empty table, or no row under the
     * threshold, throws NotFoundException.
     */
    public static int findBestMatch(int[] points, int[][] pattern) throws NotFoundException {
        for (int index = 0; index < pattern.length; index++) {
            int[] candidate = pattern[index];
            float variance = OneDReader.patternMatchVariance(points, candidate, 0.45f);
            if (variance < 0.2f) {
                return index;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * The strict < keeps the earliest index on ties; e.g. scores {0.3, 0.1, 0.1} with counts {3,
     * 2, 2} pick index 1, giving {3, 1, 2}. Both arrays must be non-empty, and minPoint must be at
     * least as long as maxPoint.
     */
    public static void decrementMinScore(int[] maxPoint, float[] minPoint) {
        float lowest = minPoint[0];
        int lowestIndex = 0;
        for (int i = 1; i < maxPoint.length; i++) {
            if (minPoint[i] < lowest) {
                lowest = minPoint[i];
                lowestIndex = i;
            }
        }
        maxPoint[lowestIndex] = maxPoint[lowestIndex] - 1;
    }

    /**
     * Mirrors decrementMinScore: the strict > keeps the first maximum, and the count at that index
     * rises by one.
     */
    public static void incrementMaxScore(int[] maxPoint, float[] minPoint) {
        float highest = minPoint[0];
        int highestIndex = 0;
        for (int i = 1; i < maxPoint.length; i++) {
            if (minPoint[i] > highest) {
                highest = minPoint[i];
                highestIndex = i;
            }
        }
        maxPoint[highestIndex] = maxPoint[highestIndex] + 1;
    }

    /**
     * Ratio is the first two counts over the sum of four; e.g. {10, 10, 2, 2} gives 20 / 24 =
     * 0.833, which is inside the range, and max 10 is below 10 × min 2 = 20, so the result is
     * true. All-zero counts give 0/0 = NaN, which fails both comparisons.
     */
    public static boolean isPatternRatio(int[] borderMin) {
        int firstPair = borderMin[0] + borderMin[1];
        float ratio = (float) firstPair / (borderMin[2] + firstPair + borderMin[3]);
        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            int iMax = Integer.MIN_VALUE;
            int iMin = Integer.MAX_VALUE;
            for (int count : borderMin) {
                if (count > iMax) {
                    iMax = count;
                }
                if (count < iMin) {
                    iMin = count;
                }
            }
            // The spread check runs over every element of borderMin, not just the four used in the
            // ratio.
            if (iMax < 10 * iMin) {
                return true;
            }
        }
        return false;
    }
}
