/*
 * Stand-in for OpenCV's native library (libopencv_java4), which the app loads at start for the
 * document scanner. No build of it for this host is served: this empty library lets
 * System.loadLibrary("opencv_java4") succeed. It holds no OpenCV functions, so the scanner's image
 * processing does not run here.
 */
int opencv_java4_stand_in;
