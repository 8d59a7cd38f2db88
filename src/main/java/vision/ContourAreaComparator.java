/*
 * Comparator for sorting OpenCV contours by the area Imgproc computes from each contour's native
 * object.
 */
package vision;

import java.util.Comparator;

import org.opencv.imgproc.Imgproc;

import imaging.Contour;

public final class ContourAreaComparator<T> implements Comparator {

    public static final ContourAreaComparator INSTANCE = new ContourAreaComparator();

    // Orders contours by area, largest first.
    @Override
    public int compare(Object left, Object right) {
        Contour first = (Contour) left;
        Contour second = (Contour) right;

        // Passing second before first reverses the natural order; arguments that are not Contour
        // objects throw ClassCastException.
        return Double.compare(Imgproc.contourArea_1(second.nativeObj), Imgproc.contourArea_1(first.nativeObj));
    }
}
