package animation;

import android.animation.ValueAnimator;

import com.valritro.uanlapp.ui.components.shakingbell.ShakingBell;

/**
 * Pops the bell's unseen-count circle: each frame of the bell's animator scales the circle to the
 * animated value, overshooting past full size before settling on it.
 */
public final class BellUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShakingBell bell;

    public BellUpdateListener(ShakingBell bell) {
        this.bell = bell;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (bell.cvUnseenCount != null) {
            float scale = (Float) animator.getAnimatedValue();
            bell.cvUnseenCount.setScaleX(scale);
            bell.cvUnseenCount.setScaleY(scale);
        }
    }
}
