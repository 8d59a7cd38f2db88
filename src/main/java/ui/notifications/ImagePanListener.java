/*
 * Gesture listener for the enlarged image: dragging moves the image view with the finger, and a
 * confirmed single tap pops the navigation back stack to leave the screen.
 */
package ui.notifications;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valritro.uanlapp.ui.main.notifications.NotificationDetailEnlargedImageFragment;

public final class ImagePanListener extends GestureDetector.SimpleOnGestureListener {

    public final NotificationDetailEnlargedImageFragment fragment;

    public ImagePanListener(@NonNull final NotificationDetailEnlargedImageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onScroll(@NonNull final MotionEvent motionEvent,
                                  @NonNull final MotionEvent motionEvent1,
                                  final float x, final float y) {
        // x and y are the distances scrolled since the previous onScroll, taken as previous minus
        // current touch point, so subtracting them makes the view follow the finger. A 10px drag
        // to the right gives x = -10 and moves the view from 100 to 110. Zero duration applies the
        // move at once.
        final ViewPropertyAnimator viewPropertyAnimator = ((ImageView) fragment.binding.actionView).animate();
        viewPropertyAnimator.setDuration(0);
        viewPropertyAnimator.setInterpolator(new DecelerateInterpolator());
        viewPropertyAnimator.x(((ImageView) fragment.binding.actionView).getX() - x);
        viewPropertyAnimator.y(((ImageView) fragment.binding.actionView).getY() - y);
        viewPropertyAnimator.start();
        return super.onScroll(motionEvent, motionEvent1, x, y);
    }

    @Override
    public final boolean onSingleTapConfirmed(@NonNull final MotionEvent motionEvent) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
        return true;
    }
}
