/*
 * Stand-in for OpenCV's Java class org.opencv.imgproc.Imgproc. No OpenCV Java artifact is served
 * here, and the native library in stubs/native holds no functions. Only the member that
 * vision.ContourAreaComparator calls is here; it computes the area in Java.
 */
package org.opencv.imgproc;

import imaging.Contour;

public class Imgproc {

    /**
     * The area enclosed by the contour stored under the given address (shoelace formula over its
     * points, closed from the last point back to the first), always non-negative.
     */
    public static double contourArea_1(long contour_nativeObj) {
        double[] xy = Contour.at(contour_nativeObj).points;
        int n = xy.length / 2;
        double twice = 0;
        for (int i = 0; i < n; i++) {
            int j = (i + 1) % n;
            twice += xy[2 * i] * xy[2 * j + 1] - xy[2 * j] * xy[2 * i + 1];
        }
        return Math.abs(twice) / 2;
    }
}
