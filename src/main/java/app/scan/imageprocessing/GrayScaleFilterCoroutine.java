/*
 * Switches the image preview between a grayscale rendering and the bitmap held in the activity's k
 * field; this is the suspend lambda that GrayscaleClickListener launches. invoke and create each
 * build a fresh instance that carries the same fragment. invokeSuspend draws a desaturated copy
 * into n, or skips that step, and then posts a Runnable to the UI thread that calls w() and sets
 * the preview. The fragment's boolean d chooses the branch and is flipped after each run, so
 * successive runs alternate.
 */
package app.scan.imageprocessing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Log;
import android.widget.ImageView;

import kotlin.ResultKt;

import com.zynksoftware.documentscanner.ui.imageprocessing.ImageProcessingFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine that toggles a grayscale filter
 * on the image preview.
 */
@DebugMetadata(c =
    "com.zynksoftware.documentscanner.ui.imageprocessing.ImageProcessingFragment$applyGrayScaleFilter$1", f = "ImageProcessingFragment.kt", l = {}, m = "invokeSuspend")
public final class GrayScaleFilterCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object>
{
    // Shared with the UI-thread runnables, which read it to call w(), y() and z().
    public final ImageProcessingFragment fragment;

    @Override
    public final Object invoke (Object p1, Object p2)
    {
        Continuation<? super Unit> completion = (Continuation) p2;
        Intrinsics.checkNotNullParameter((Continuation<? super Unit>) completion, "completion");
        return new GrayScaleFilterCoroutine(this.fragment, completion)
                .invokeSuspend(Unit.INSTANCE);
    }

    public GrayScaleFilterCoroutine (ImageProcessingFragment p1,
                                     Continuation continuation) {
        super(2, continuation);
        this.fragment = p1;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new GrayScaleFilterCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend (Object result)
    {
        Object result2;
        
        // Rethrows when the value passed in is a failure result; a normal start passes Unit.
        ResultKt.throwOnFailure(result);
        // Once the fragment is no longer added, nothing runs, including the log: no bitmap is
        // built and d keeps its value.
        if (this.fragment.isAdded())
        {
            if (!this.fragment.d)
            {
                // The target has the same size as k and uses ARGB_8888 at 4 bytes per pixel. For
                // example, a 1000×1500 source takes 6,000,000 bytes.
                final Bitmap monochromeBmp = Bitmap
                        .createBitmap(this.fragment.z().k.getWidth(),
                                this.fragment.z().k.getHeight(),
                                Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(monochromeBmp);

                final ColorMatrix colorMatrix = new ColorMatrix();
                // Saturation 0 makes every color drawn through the paint come out gray.
                colorMatrix.setSaturation(0.0f);

                final Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                if (this.fragment.z().k != null)
                    canvas.drawBitmap
                        (this.fragment.z().k, 0.0f, 0.0f, paint);
                // n gets a mutable copy of the grayscale bitmap, made with the same config.
                this.fragment.z().n  =
                        monochromeBmp
                                .copy(monochromeBmp.getConfig(), true);
                // View updates are posted to the UI thread because this body runs on the
                // dispatcher that the launcher was given.
                this.fragment.z()
                        .runOnUiThread(new Runnable()
                        {
                            @Override
                            public final void run()
                            {
                                fragment.w();
                                ((ImageView) fragment.y(com.valritro.uanlapp.R.id.imagePreview))
                                        .setImageBitmap(
                                                fragment.z().n);
                            }
                        });
            }
            else
            {
                this.fragment.z()
                        .runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                fragment.w();
                                ((ImageView) fragment.y(com.valritro.uanlapp.R.id.imagePreview))
                                        .setImageBitmap(
                                                fragment.z().k);
                            }
                        });
            }
            
            // Example: with d false, a run builds and shows the grayscale image and sets d to
            // true. The next run shows k again and sets d back to false.
            this.fragment.d =
                    this.fragment.d ^ true;
            Log.d(ImageProcessingFragment.k, "ZDCgrayscale ends "
                    + System.currentTimeMillis());
        }
        
        result2 = Unit.INSTANCE;
        return result2;
    }
}
