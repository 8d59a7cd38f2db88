package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends the month labels' fade-out: from then on a rebound row keeps its label hidden.
 */
class HideAnimatorListener(private val adapter: WeeksAdapter) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        adapter.monthLabelsShown = false
    }
}
