/*
 * Records a matched pattern on one scan row: its index, its sizes array and two points at (start,
 * row) and (end, row). Equality and hashing use only index, so groups with the same index collapse
 * into one entry in a hash set.
 */
package barcode.detector;

import com.google.zxing.ResultPoint;

public final class PatternGroup {
    public final ResultPoint[] centers;
    public final int index;
    public final int[] sizes;

    public PatternGroup(int index, int[] sizes, int start, int end, int row) {
        this.index = index;
        // Keeps the caller's array itself, so later changes to it show here.
        this.sizes = sizes;
        float y = row;
        this.centers = new ResultPoint[]{new ResultPoint(start, y), new ResultPoint(end, y)};
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PatternGroup)) {
            return false;
        }
        return this.index == ((PatternGroup) obj).index;
    }

    public final int hashCode() {
        return this.index;
    }
}
