/*
 * Supplies one shared touch listener that starts a fade from full to half opacity on press and
 * clears it on release, never consuming the event, so the view's click listener still runs.
 */
package app.ui.adapters2;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

public final class ButtonFadeListener implements View.OnTouchListener {
    public static final ButtonFadeListener INSTANCE = new ButtonFadeListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP.
        if (action == 0) {
            view.startAnimation(new AlphaAnimation(1.0f, 0.5f));
        } else if (action != 1) {
            return false;
        } else {
            view.clearAnimation();
        }
        view.invalidate();
        return false;
    }
}
