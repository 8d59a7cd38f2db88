/*
 * Handles a tap on the compression button. It hides the scan activity's content frame, shows its
 * progress view, and then starts CompressImageCoroutine for that activity through
 * CoroutineLauncher. The views are switched on the calling thread before the launch, so the
 * progress view is already visible while the coroutine runs.
 */
package app.scan.imageprocessing;

import android.util.Log;
import android.view.View;

import com.valritro.uanlapp.R;
import com.zynksoftware.documentscanner.ui.imageprocessing.ImageProcessingFragment;
import com.zynksoftware.documentscanner.ui.scan.InternalScanActivity;

import compression.CompressImageCoroutine;

import coroutines.CoroutineDispatchers;
import coroutines.GlobalCoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import launcher.CoroutineLauncher;

/**
 * The action that must be executed when
 * the user press the compression button.
 *
 * @see android.view.View.OnClickListener
 */
public final class CompressClickListener implements View.OnClickListener
{
    public final ImageProcessingFragment fragment;
    
    public CompressClickListener (ImageProcessingFragment pp)
    {
        this.fragment = pp;
    }

    @Override
    public final void onClick (View p1)
    {
        // The activity is fetched from the fragment on every click. It is used for both view
        // lookups below and is also handed to the coroutine.
        final InternalScanActivity activity = fragment.z();
        final View contentView = activity
                .findViewById(R.id.zdcContent);
        Intrinsics.checkNotNullExpressionValue(contentView, "findViewById<FrameLayout>(R.id.zdcContent)");
        // 8 is View.GONE. If the progress view lookup below then fails its check, the content
        // frame has already been hidden.
        contentView.setVisibility(8);
        Log.d(InternalScanActivity.D, "ZDCcompress starts " + System.currentTimeMillis());
        View progressView = activity
                .findViewById(R.id.zdcProgressView);
        Intrinsics.checkNotNullExpressionValue(progressView, "findViewById<ProgressView>(R.id.zdcProgressView)");
        // 0 is View.VISIBLE.
        progressView.setVisibility(0);

        // compress the image in a background coroutine
        CoroutineLauncher.launch
            (GlobalCoroutineScope.INSTANCE,
            CoroutineDispatchers.io,
            0, new CompressImageCoroutine(activity, null), 2, null);
    }

}
