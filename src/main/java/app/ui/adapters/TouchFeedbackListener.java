/*
 * Gives press feedback for list rows, two button types and a profile screen: each constructor
 * records its owner and a branch number. ACTION_DOWN starts an animation held by the owner. On
 * ACTION_UP the list branches clear the view's animation, while the button and profile branches
 * clear the background's color filter. Every path returns false, so the touch is never consumed
 * and the view's own click handling still runs.
 */
package app.ui.adapters;

import android.view.MotionEvent;
import android.view.View;

import com.valritro.uanlapp.ui.components.PrimaryButton;
import com.valritro.uanlapp.ui.components.SecondaryButton;
import com.valritro.uanlapp.ui.main.profile.ProfileFragment;

// Plays the owner's press animation on touch down and resets the view on touch up.
public final class TouchFeedbackListener implements View.OnTouchListener {
    /**
     * Set by the constructor to a value from 0 to 4; 4, the ProfileFragment, is handled by the
     * default branch.
     */
    public final int index;
    public final Object outer;

    public TouchFeedbackListener(PrimaryButton binds) {
        this.index = 2;
        this.outer = binds;
    }

    public TouchFeedbackListener(SecondaryButton binds) {
        this.index = 3;
        this.outer = binds;
    }

    public TouchFeedbackListener(ProfileFragment binds) {
        this.index = 4;
        this.outer = binds;
    }

    public TouchFeedbackListener(MultiTypeAdapter binds) {
        this.index = 0;
        this.outer = binds;
    }

    public TouchFeedbackListener(StudyPlanAdapter binds) {
        this.index = 1;
        this.outer = binds;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch(this.index) {
            case 0: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP; moves, cancels and all other actions
                // return at once without invalidating.
                switch(event.getAction()) {
                    case 0:
                        view.startAnimation(adapter.fadeAnimation);
                        break;
                    case 1:
                        view.clearAnimation();
                        break;
                    default:
                        return false;
                }

                // Reached only after DOWN or UP, so a redraw is requested only when the animation
                // state changed.
                view.invalidate();
                return false;
            }

            case 1: {
                StudyPlanAdapter adapter = (StudyPlanAdapter) this.outer;
                switch(event.getAction()) {
                    case 0:
                        // Same steps as branch 0, but the animation comes from the study plan
                        // adapter.
                        view.startAnimation(adapter.pressAnimation);
                        break;
                    case 1:
                        view.clearAnimation();
                        break;
                    default:
                        return false;
                }

                view.invalidate();
                return false;
            }

            case 2: {
                PrimaryButton button = (PrimaryButton) this.outer;
                int defaultValue = PrimaryButton.DEFAULT_VALUE;
                switch(event.getAction()) {
                    case 0:
                        view.startAnimation(button.pressAnimation);
                        break;
                    case 1:
                        // getBackground() can return null for a view without a background, and
                        // then this call throws NullPointerException.
                        view.getBackground().clearColorFilter();
                        break;
                    default:
                        return false;
                }

                view.invalidate();
                return false;
            }

            case 3: {
                SecondaryButton button = (SecondaryButton) this.outer;
                int defaultValue = SecondaryButton.DEFAULT_VALUE;
                switch(event.getAction()) {
                    case 0:
                        view.startAnimation(button.pressAnimation);
                        break;
                    case 1:
                        view.getBackground().clearColorFilter();
                        break;
                    default:
                        return false;
                }

                view.invalidate();
                return false;
            }

            // Index 4, the ProfileFragment, lands here; any other unmatched index would also fail
            // on this cast.
            default: {
                ProfileFragment fragment = (ProfileFragment) this.outer;
                int defaultFlags = ProfileFragment.DEFAULT_FLAGS;
                switch(event.getAction()) {
                    case 0:
                        view.startAnimation(fragment.fadeAnimation);
                        break;
                    case 1:
                        // Same background color filter reset as the button branches.
                        view.getBackground().clearColorFilter();
                        break;
                    default:
                        return false;
                }

                view.invalidate();
                return false;
            }
        }
    }
}
