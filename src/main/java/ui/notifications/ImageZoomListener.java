/*
 * Pinch-zoom handler that keeps the running zoom in the fragment's scale field and applies it to
 * the image view immediately.
 */
package ui.notifications;

import android.view.ScaleGestureDetector;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valritro.uanlapp.ui.main.notifications.NotificationDetailEnlargedImageFragment;

public final class ImageZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final NotificationDetailEnlargedImageFragment fragment;

    public ImageZoomListener(@NonNull final NotificationDetailEnlargedImageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onScale(@NonNull final ScaleGestureDetector scaleGestureDetector) {
        // getScaleFactor is relative to the last handled event, so it is multiplied into the
        // running scale. The result is clamped to 0.1..5.0; for example, 4.0 × 1.5 = 6.0 becomes
        // 5.0.
        fragment.scale *= scaleGestureDetector.getScaleFactor();
        fragment.scale = Math.max(.1F, Math.min(fragment.scale, 5.0F));
        final ViewPropertyAnimator viewPropertyAnimator = ((ImageView) fragment.binding.actionView).animate();
        viewPropertyAnimator.setDuration(0);
        viewPropertyAnimator.setInterpolator(new DecelerateInterpolator());
        viewPropertyAnimator.scaleX(fragment.scale);
        viewPropertyAnimator.scaleY(fragment.scale);
        viewPropertyAnimator.start();
        // Returning true marks the event as handled, so the detector measures the next factor from
        // this point.
        return true;
    }
}
