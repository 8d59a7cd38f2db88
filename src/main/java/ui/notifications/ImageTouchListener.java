/*
 * Routes every touch on the image view to both a scale detector and a scroll detector, so
 * pinch-zoom and panning can work within the same gesture stream.
 */
package ui.notifications;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;

public final class ImageTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector scrollDetector;

    public ImageTouchListener(@NonNull final ScaleGestureDetector scaleGestureDetector,
                              @NonNull final GestureDetector scrollGestureDetector) {
        this.scaleDetector = scaleGestureDetector;
        this.scrollDetector = scrollGestureDetector;
    }

    @SuppressWarnings("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        scaleDetector.onTouchEvent(motionEvent);
        scrollDetector.onTouchEvent(motionEvent);
        view.performClick();
        // Returning true consumes ACTION_DOWN, which the view needs in order to keep receiving the
        // rest of the gesture.
        return true;
    }
}
