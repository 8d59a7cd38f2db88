package codec;

/**
 * The mode tables that path states read. Modes are 0 upper, 1 lower, 2 digit, 3 mixed and 4
 * punctuation. COST_TABLE[from][to] holds the latch code in its low 16 bits and its bit length in
 * the high 16; VALUE_TABLE[from][to] holds the shift code, or -1 where no shift exists.
 */
public final class EncodingTables {
    public static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    public static final int[][] COST_TABLE = {
        {0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
        {(9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
        {(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29, (14 << 16) + (14 << 10) + (29 << 5) + 30},
        {(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
        {(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30, (10 << 16) + (31 << 5) + 29, 0},
    };

    public static final int[][] VALUE_TABLE = {
        {-1, -1, -1, -1, 0, -1},
        {28, -1, -1, -1, 0, -1},
        {15, -1, -1, -1, 0, -1},
        {-1, -1, -1, -1, 0, -1},
        {-1, -1, -1, -1, -1, -1},
        {-1, -1, -1, -1, -1, -1},
    };
}
