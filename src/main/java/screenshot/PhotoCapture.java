package screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Captures a view into a bitmap and saves it under external storage as
 * folderName/fileName + extension. The listener gets the saved path, relative to external
 * storage, through shareImage, or a message through showIncompatibleDevice when the capture or
 * the save fails. A SurfaceView is read with PixelCopy, any other view is drawn.
 */
public class PhotoCapture {

    public interface Callback {
        void shareImage(String path);

        void showIncompatibleDevice(String title, String message);
    }

    public final View view;
    public final Context context;
    public Callback listener;
    public String folderName;
    public String fileName;
    public String extension = ".jpg";
    public int quality = 100;

    public PhotoCapture(View view) {
        this.view = view;
        this.context = view != null ? view.getContext() : null;
    }

    public void capture() {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            if (listener != null) {
                listener.showIncompatibleDevice(null, "Couldn't create bitmap of the View");
            }
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (view instanceof SurfaceView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A surface's content is not drawn by draw(); it is copied on a thread of its own,
            // which PixelCopyListener quits when the copy finishes.
            HandlerThread thread = new HandlerThread("PhotoCapture");
            thread.start();
            PixelCopy.request((SurfaceView) view, bitmap,
                    new PixelCopyListener(new CopyCallback(this), bitmap, thread), new Handler(thread.getLooper()));
            return;
        }
        view.draw(new Canvas(bitmap));
        new SaveTask(context, bitmap, false, extension, folderName, fileName, quality, listener).execute();
    }

    /**
     * Writes the bitmap in the background and reports to the listener on the main thread. The
     * bitmap is recycled afterwards unless keepBitmap is set. A null extension saves a ".jpg";
     * ".png" saves losslessly, anything else as JPEG at the given quality.
     */
    public static class SaveTask extends AsyncTask<Void, Void, String> {
        public final Context context;
        public final Bitmap bitmap;
        public final boolean keepBitmap;
        public final String extension;
        public final String folderName;
        public final String fileName;
        public final int quality;
        public final Callback listener;
        public String error;

        public SaveTask(Context context, Bitmap bitmap, boolean keepBitmap, String extension, String folderName,
                String fileName, int quality, Callback listener) {
            this.context = context;
            this.bitmap = bitmap;
            this.keepBitmap = keepBitmap;
            this.extension = extension != null ? extension : ".jpg";
            this.folderName = folderName;
            this.fileName = fileName != null ? fileName : String.valueOf(System.currentTimeMillis());
            this.quality = quality;
            this.listener = listener;
        }

        @Override
        protected String doInBackground(Void... params) {
            String path = (folderName != null && folderName.length() > 0 ? folderName + "/" : "") + fileName + extension;
            File file = new File(Environment.getExternalStorageDirectory(), path);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Bitmap.CompressFormat format = ".png".equalsIgnoreCase(extension) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            try (OutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(format, quality, out)) {
                    error = "Couldn't save the picture";
                    return null;
                }
            } catch (IOException e) {
                error = "Attempt to save the picture failed: " + e.getMessage();
                return null;
            } finally {
                if (!keepBitmap) {
                    bitmap.recycle();
                }
            }
            return path;
        }

        @Override
        protected void onPostExecute(String path) {
            if (listener == null) {
                return;
            }
            if (path != null) {
                listener.shareImage(path);
            } else {
                listener.showIncompatibleDevice(null, error);
            }
        }
    }
}
