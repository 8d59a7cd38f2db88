/*
 * Starts a 90-degree rotation on a tap. After logging a start timestamp and calling x() on the
 * fragment, it launches a new RotateImageCoroutine for that fragment through CoroutineLauncher on
 * CoroutineDispatchers.io; the rotation and the preview refresh happen there.
 */
package app.scan.imageprocessing;

import android.util.Log;
import android.view.View;

import com.zynksoftware.documentscanner.ui.imageprocessing.ImageProcessingFragment;

import coroutines.CoroutineDispatchers;
import coroutines.GlobalCoroutineScope;

import launcher.CoroutineLauncher;

/**
 * The current action that must be executed when
 * the user clicks the rotate button.
 *
 * @see  android.view.View.OnClickListener
 */
public final class RotateClickListener implements View.OnClickListener
{
    public final ImageProcessingFragment fragment;
    
    public RotateClickListener (ImageProcessingFragment pp)
    {
        this.fragment = pp;
    }

    @Override
    public final void onClick (View p1)
    {
        Log.d(ImageProcessingFragment.k, "ZDCrotate starts " + System.currentTimeMillis());
        this.fragment.x();
        CoroutineLauncher.launch(GlobalCoroutineScope.INSTANCE, CoroutineDispatchers.io, 0, new RotateImageCoroutine(this.fragment, null), 2, null);
    }

}
