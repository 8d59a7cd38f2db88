/*
 * Builds a compound view that inflates the bell layout into itself, sets a rounded background and
 * prepares two animations for the bell. A RotateAnimation swings the bell image, and a
 * ValueAnimator reports each frame to a BellUpdateListener given this view. Nothing in this class
 * starts either animation.
 */
package com.valritro.uanlapp.ui.components.shakingbell

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import animation.BellUpdateListener
import app.ui.animation.DampedOscillationInterpolator
import com.valritro.uanlapp.R

/**
 * The `context!!` throws at construction if a null context is passed, and the default style
 * attribute is 0.
 */
class ShakingBell(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs, 0) {
    @JvmField var bellImage: ImageView? = null
    @JvmField var cvUnseenCount: CircleView? = null
    @JvmField var rotationAnimation: RotateAnimation? = null
    @JvmField var bellAnimator: ValueAnimator? = null

    init {
        LayoutInflater.from(this.context).inflate(R.layout.shakingbell, this, true)

        background = ContextCompat.getDrawable(this.context, R.drawable.rounded_button)
        // Both casts throw if the inflated layout lacks these ids, because a null result cannot be
        // cast to a non-null view type.
        bellImage = findViewById<View>(R.id.iv_bell) as ImageView

        cvUnseenCount = findViewById<View>(R.id.circleView) as CircleView

        // The pivot sits at the horizontal centre and 30% down the height, so the bell swings
        // about a point near its top.
        rotationAnimation = RotateAnimation(
            0f, -20f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.3f
        ).apply {
            interpolator = DampedOscillationInterpolator()
        }
        rotationAnimation?.duration = 500L

        // The 300 ms start delay plus the 300 ms duration means the last frame arrives about 600
        // ms after start, and OvershootInterpolator pushes the value past its end before it
        // settles.
        bellAnimator = ValueAnimator.ofFloat(1f).apply {
            duration = 300L
            interpolator = OvershootInterpolator()
            startDelay = 300L
            addUpdateListener(BellUpdateListener(this@ShakingBell))
        }
    }
}
