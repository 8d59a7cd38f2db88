/*
 * Immutable integer coordinate pair with value equality, usable as a hash key.
 */
package barcode.detector;

public class Point {
    public final int x;
    public final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Point)) {
            return false;
        }
        Point point = (Point) obj;
        return this.x == point.x && this.y == point.y;
    }

    public final int hashCode() {
        // XOR makes mirrored points collide: (1, 2) and (2, 1) both hash to 3.
        return this.x ^ this.y;
    }

    public final String toString() {
        // Prints x followed by y in parentheses, e.g. "3(4)".
        return new StringBuilder().append(this.x).append("(").append(this.y).append(')').toString();
    }
}
