/*
 * Rotates the scan activity's two bitmaps, n and k, by 90 degrees and refreshes the image preview;
 * this is the suspend lambda launched by RotateClickListener. invoke goes through create, which
 * builds a fresh instance holding the same fragment and the given completion, and then runs that
 * instance's invokeSuspend. The rotated bitmaps are written back into the activity's fields. A
 * Runnable posted to the UI thread then calls w() and shows n when the fragment's d flag is set,
 * and k otherwise.
 */
package app.scan.imageprocessing;

import android.util.Log;
import android.widget.ImageView;

import app.imaging.BitmapRotation;
import kotlin.ResultKt;

import com.zynksoftware.documentscanner.ui.imageprocessing.ImageProcessingFragment;
import com.zynksoftware.documentscanner.ui.scan.InternalScanActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c =
        "com.zynksoftware.documentscanner.ui.imageprocessing.ImageProcessingFragment$rotateImage$1", f = "ImageProcessingFragment.kt", l = {}, m = "invokeSuspend")
public final class RotateImageCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object>
{
    public final ImageProcessingFragment fragment;

    @Override
    public final Object invoke (Object p1, Object p2)
    {
        // p2 must be the completion continuation. p1 is passed on to create, which ignores it.
        return ((RotateImageCoroutine) (Continuation)
            create(p1, (Continuation<Object>) p2))
            .invokeSuspend(Unit.INSTANCE);
    }

    public RotateImageCoroutine (ImageProcessingFragment p1,
                                 Continuation continuation
    ) {
        super(2, continuation);
        this.fragment = p1;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> completion)
    {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new RotateImageCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend (Object result)
    {
        Object result2;
        
        // Rethrows when the incoming value is a failure result.
        ResultKt.throwOnFailure(result);
        if (this.fragment.isAdded())
        {
            InternalScanActivity activity = this.fragment.z();

            // rotate both bitmaps by 90 degrees
            activity.n = this.fragment.z().n != null ?
                    BitmapRotation.rotate(this.fragment.z().n,
                            90) : null;
            activity.k = this.fragment.z().k != null ?
                    BitmapRotation.rotate(this.fragment.z().k,
                            90) : null;
        }
        
        // isAdded is checked a second time because the fragment can be detached while the bitmaps
        // are being rotated. In that case the preview is left alone, but the end is still logged.
        if (this.fragment.isAdded())
        {
            this.fragment.z()
                    .runOnUiThread(new Runnable()
                    {
                        @Override
                        public final void run()
                        {
                            fragment.w();
                            
                            ImageView imagePreview;
                            // d selects the bitmap shown here, so the preview keeps the same one
                            // that GrayScaleFilterCoroutine last displayed: n while d is true, k
                            // while it is false.
                            if (fragment.d)
                            {
                                imagePreview = (ImageView)
                                        fragment.y(com.valritro.uanlapp.R.id.imagePreview);
                                // If the preview view cannot be found, the runnable returns
                                // without setting any bitmap.
                                if (imagePreview == null)
                                {
                                    return;
                                }
                                imagePreview.setImageBitmap(
                                        fragment.z().n);
                            }
                            else
                            {
                                imagePreview = (ImageView)
                                        fragment.y(com.valritro.uanlapp.R.id.imagePreview);
                                if (imagePreview == null)
                                {
                                    return;
                                }
                                imagePreview.setImageBitmap(
                                        fragment.z().k);
                            }
                        }
                    });
        }

        Log.d(ImageProcessingFragment.k, "ZDCrotate ends " + System.currentTimeMillis());
        result2 = Unit.INSTANCE;
        return result2;
    }

}
