package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends the month labels' fade-in: from then on a rebound row shows its label at once.
 */
class ShowAnimatorListener(private val adapter: WeeksAdapter) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        adapter.monthLabelsShown = true
    }
}
