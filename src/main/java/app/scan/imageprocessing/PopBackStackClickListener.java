/*
 * On a tap, pops the top entry from the back stack of the support fragment manager belonging to
 * the activity that the fragment's z() returns.
 */
package app.scan.imageprocessing;

import android.view.View;

import com.zynksoftware.documentscanner.ui.imageprocessing.ImageProcessingFragment;

public final class PopBackStackClickListener
    implements View.OnClickListener
{
    public final ImageProcessingFragment fragment;

    public PopBackStackClickListener (ImageProcessingFragment pp  )
    {
        this.fragment = pp;
    }

    @Override
    public final void onClick (View p1 )
    {
        this.fragment
            .z()
            .getSupportFragmentManager()
            .popBackStack();
    }

}
