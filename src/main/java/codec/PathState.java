/*
 * Immutable state in a search for the cheapest encoding. It holds the EncodingStep chain built so
 * far, the current mode, the count of input bytes in an open byte run and the total bit cost.
 * advance, withLiteral, withRepeat and closeRun each return a new state. isCheaperThan compares
 * two states after charging the mode switch and run-header costs needed to make them equivalent.
 */
package codec;

public final class PathState {
    public static final PathState INITIAL = new PathState(EncodingStep.ROOT, 0, 0, 0);
    public final int cost;
    public final int length;
    public final EncodingStep node;
    public final int mode;

    public PathState(EncodingStep node, int mode, int length, int cost) {
        this.node = node;
        this.mode = mode;
        this.length = length;
        this.cost = cost;
    }

    public PathState closeRun(int position) {
        // With no open run there is nothing to close. Otherwise the run covers the last length
        // positions; for example, position 10 with length 3 gives offset 7.
        if (this.length == 0) {
            return this;
        }
        return new PathState(new BitRun(this.node, position - this.length, this.length, 0), this.mode, 0, this.cost);
    }

    public static int lengthCost(PathState state) {
        if (state.length > 62) {
            return 21;
        }
        if (state.length > 31) {
            return 20;
        }
        return state.length > 0 ? 10 : 0;
    }

    public PathState advance(int position) {
        EncodingStep node = this.node;
        int cost = this.cost;
        int mode = this.mode;
        if (mode == 4 || mode == 2) {
            // The table entry packs the bit count in its high 16 bits and the latch code in its
            // low 16.
            int latchMode = EncodingTables.COST_TABLE[mode][0];
            int parentValue = latchMode >> 16;
            node = node.appendRun(latchMode & 0xffff, parentValue);
            mode = 0;
            cost += parentValue;
        }
        int cost2 = this.length;
        // Per-byte cost is 8 plus any change in header size from lengthCost: 18 when a run opens
        // or passes 31 bytes (+10), and 9 when it passes 62 (+1).
        int cost3 = cost + ((cost2 == 0 || cost2 == 31) ? 18 : cost2 == 62 ? 9 : 8);
        PathState result = new PathState(node, mode, cost2 + 1, cost3);
        // A run is closed automatically when it reaches 2078 bytes.
        return result.length == 2078 ? result.closeRun(position + 1) : result;
    }

    public boolean isCheaperThan(PathState other) {
        // A state wins only if it is still no costlier after paying to switch to the other state's
        // mode and to match its run header; ties count as cheaper.
        int cost = this.cost + (EncodingTables.COST_TABLE[this.mode][other.mode] >> 16);
        if (this.length < other.length) {
            cost += lengthCost(other) - lengthCost(this);
        } else if (this.length > other.length && other.length > 0) {
            cost += 10;
        }
        return cost <= other.cost;
    }

    public PathState withLiteral(int mode, int literal) {
        int cost = this.cost;
        EncodingStep encodingStep = this.node;
        int i = this.mode;
        if (mode != i) {
            int latch = EncodingTables.COST_TABLE[i][mode];
            int bitCount = latch >> 16;
            encodingStep = encodingStep.appendRun(latch & 0xffff, bitCount);
            cost += bitCount;
        }
        // Literals take 4 bits in mode 2 and 5 bits in any other mode; the pending byte count
        // resets to 0.
        int bitCount2 = mode == 2 ? 4 : 5;
        return new PathState(encodingStep.appendRun(literal, bitCount2), mode, 0, cost + bitCount2);
    }

    public PathState withRepeat(int mode, int repeat) {
        EncodingStep encodingStep = this.node;
        int i = this.mode;
        int bitCount = i == 2 ? 4 : 5;
        // Appends the shift code in the current mode's width and then a 5-bit value, keeping the
        // mode unchanged.
        return new PathState(encodingStep.appendRun(EncodingTables.VALUE_TABLE[i][mode], bitCount).appendRun(repeat, 5), this.mode, 0, this.cost + bitCount + 5);
    }


    public String toString() {
        return String.format("%s bits=%d bytes=%d", EncodingTables.MODE_NAMES[this.mode], Integer.valueOf(this.cost), Integer.valueOf(this.length));
    }
}
