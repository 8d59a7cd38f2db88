// Stand-in for the document scanner library's compress step (the scanner is not served here),
// under the name the app's compress handler launches: it writes the page shown (the filtered one
// if any, else the one taken) to a file in the scanner's format and hands the file to the scan
// activity as its result.
package compression;

import android.graphics.Bitmap;

import com.zynksoftware.documentscanner.ScanActivity;
import com.zynksoftware.documentscanner.ui.scan.InternalScanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import imaging.ImageFiles;
import imaging.ImageFilesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CompressImageCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    private final InternalScanActivity activity;

    public CompressImageCoroutine(InternalScanActivity activity, Continuation<?> unused) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        Bitmap page = activity.n != null ? activity.n : activity.k;
        Bitmap.CompressFormat format = ImageFiles.INSTANCE.getFormat();
        try {
            File file = File.createTempFile("scan", "." + ImageFilesKt.toImageType(format), activity.getCacheDir());
            if (page != null) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    page.compress(format, 100, out);
                }
            }
            activity.runOnUiThread(() -> {
                if (activity instanceof ScanActivity) {
                    ((ScanActivity) activity).u(new vi.b_2(file));
                }
            });
        } catch (IOException e) {
            activity.runOnUiThread(() -> {
                if (activity instanceof ScanActivity) {
                    ((ScanActivity) activity).t(new vi.a_2(e.getMessage()));
                }
            });
        }
        return Unit.INSTANCE;
    }
}
