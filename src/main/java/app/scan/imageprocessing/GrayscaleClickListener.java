/*
 * Starts the grayscale toggle on a tap. It logs a start timestamp, calls x() on the fragment, and
 * then hands a new GrayScaleFilterCoroutine for that fragment to CoroutineLauncher with
 * GlobalCoroutineScope and CoroutineDispatchers.io, so the bitmap work happens inside the
 * coroutine rather than in onClick.
 */
package app.scan.imageprocessing;

import android.util.Log;
import android.view.View;

import com.zynksoftware.documentscanner.ui.imageprocessing.ImageProcessingFragment;

import coroutines.CoroutineDispatchers;
import coroutines.GlobalCoroutineScope;

import launcher.CoroutineLauncher;

/**
 * The click action that must be executed when
 * the user clicks the grayscale button.
 */
public final class GrayscaleClickListener implements View.OnClickListener
{
    public final ImageProcessingFragment fragment;
    
    public GrayscaleClickListener (ImageProcessingFragment pp)
    {
        this.fragment = pp;
    }

    @Override
    public final void onClick (View p1)
    {
        Log.d(ImageProcessingFragment.k, "ZDCgrayscale starts " + System.currentTimeMillis());
        this.fragment.x();
        CoroutineLauncher.launch(GlobalCoroutineScope.INSTANCE, CoroutineDispatchers.io, 0, new GrayScaleFilterCoroutine(this.fragment, null), 2, null);
    }

}
