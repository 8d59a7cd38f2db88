/*
 * Chains two animations: when the animation this listener is attached to ends, it starts the
 * stored animation on the fragment's bottom view. The start and repeat callbacks only check their
 * argument for null.
 */
package com.valritro.uanlapp.ui.main.obritra.employee_gafet;

import android.view.animation.Animation;

import app.ui.binding.PlaceholderLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GafetAnimationListener implements Animation.AnimationListener {
    public final SoldeRioFragment fragment;
    public final Animation animation;

    public GafetAnimationListener(SoldeRioFragment fragment, Animation animation) {
        super();
        this.fragment = fragment;
        this.animation = animation;
    }

    // android.view.animation.Animation.AnimationListener
    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    // android.view.animation.Animation.AnimationListener
    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The fragment's binding is read when the animation ends, not at construction, so it must
        // be set by then; if it is null, an uninitialized-property error names "binding".
        PlaceholderLayoutBinding placeholderLayoutBinding = fragment.binding;
        if (placeholderLayoutBinding != null) {
            // this.animation is the stored follow-up animation; the parameter with the same name
            // is the one that just ended.
            placeholderLayoutBinding.bottomView.startAnimation(this.animation);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The call above always throws; this line only tells the compiler the branch cannot
            // continue.
            throw null;
        }
    }

    // android.view.animation.Animation.AnimationListener
    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
