package app.ui.animation;

import android.view.animation.Interpolator;

/**
 * Interpolator that oscillates around zero with an exponentially decaying amplitude.
 */
public final class DampedOscillationInterpolator implements Interpolator
{
    @Override
    public float getInterpolation(float x){
        // Output is 0 at x = 0 and x = 1, since sin(0) = sin(8π) = 0. The π^(-2x) factor shrinks
        // the swing to about a tenth by the end.
        x = (float)(Math.pow(Math.PI, -2 * x) * -Math.sin(8f * x * Math.PI) * 1.2);
        return x;
    }
}
