/*
 * Stand-in for the document scanner's contour, an OpenCV point list that the scanner reaches by
 * its address (nativeObj). Neither the scanner library nor OpenCV is served here: the points are
 * kept in Java, under an address that Imgproc's stand-in looks up.
 */
package imaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Contour {

    private static final AtomicLong NEXT_ADDRESS = new AtomicLong(1);
    private static final Map<Long, Contour> BY_ADDRESS = new ConcurrentHashMap<>();

    public final long nativeObj;

    /** The points as x0, y0, x1, y1, ... */
    public final double[] points;

    public Contour(double... points) {
        this.points = points.clone();
        this.nativeObj = NEXT_ADDRESS.getAndIncrement();
        BY_ADDRESS.put(nativeObj, this);
    }

    public static Contour at(long address) {
        Contour contour = BY_ADDRESS.get(address);
        if (contour == null) {
            throw new IllegalArgumentException("no contour at " + address);
        }
        return contour;
    }

    /** Frees the address; the contour can no longer be looked up. */
    public void release() {
        BY_ADDRESS.remove(nativeObj);
    }
}
