package camera;

import android.hardware.Camera;
import android.util.Log;

public final class CameraUtils {

    /**
     * Returns the requested camera id if it exists; with a negative id, the first back-facing
     * camera (or 0 if none). Returns -1 when there is no usable camera.
     */
    public static int findCameraId(int cameraId) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if(numberOfCameras == 0) {
            Log.w("id.a", "No cameras!");
            return -1;
        }
        // A negative id means pick automatically: the first back-facing camera, or else camera 0.
        boolean explicitSelection = cameraId >= 0;
        if(!explicitSelection) {
            cameraId = 0;
            while(cameraId < numberOfCameras) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                if(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
                cameraId++;
            }
        }
        // In automatic mode the loop ends at numberOfCameras when no camera faces back, which
        // falls back to 0. An explicit id that is too large gives -1.
        if(cameraId < numberOfCameras) {
            return cameraId;
        } else {
            return explicitSelection ? -1 : 0;
        }
    }
}
