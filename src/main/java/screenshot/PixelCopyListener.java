/*
 * Finishes a PixelCopy request. On success it takes the folder, file name, quality and listener
 * from the owning PhotoCapture and starts a SaveTask with the copied bitmap. On failure it tells
 * that listener the device is incompatible.
 */
package screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;

import java.util.Objects;

// Saves the copied bitmap when the copy succeeds and reports the failure otherwise.
public class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final SurfaceCapture.Callback callback;
    public final HandlerThread thread;
    public final Bitmap bitmap;

    public PixelCopyListener(SurfaceCapture.Callback callback, Bitmap bitmap, HandlerThread thread) {
        this.callback = callback;
        this.bitmap = bitmap;
        this.thread = thread;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        // Zero is PixelCopy.SUCCESS; any other result code takes the failure branch.
        if (copyResult == 0) {
            // The callback must be a CopyCallback with an owner, or the cast or the field reads
            // below throw.
            CopyCallback copyCallback = (CopyCallback) this.callback;
            Bitmap copiedBitmap = bitmap;
            Objects.requireNonNull(copyCallback);

            Context context = copyCallback.owner.context;
            Objects.requireNonNull(context, "Attempt to save the picture failed: View or Context was null");

            Objects.requireNonNull(copyCallback.owner);
            Objects.requireNonNull(copyCallback.owner);

            PhotoCapture photo = copyCallback.owner;
            String folderName = photo.folderName;
            String fileName = photo.fileName;
            int quality = photo.quality;
            PhotoCapture.Callback listener = photo.listener;

            new PhotoCapture.SaveTask(
                    context,
                    copiedBitmap,
                    false,
                    null,
                    folderName,
                    fileName,
                    quality,
                    listener
            ).execute();
        } else {
            ((CopyCallback) callback).owner.listener.showIncompatibleDevice(null, "Couldn't create bitmap of the SurfaceView");
        }
        // Stops the handler thread passed in after either branch; quitSafely still delivers
        // messages already due.
        thread.quitSafely();
    }
}
