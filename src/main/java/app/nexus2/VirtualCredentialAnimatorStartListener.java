/*
 * Sets the fragment's loaded flag as the card-flip animator set begins, marking the flip as
 * running for the click handler. The other callbacks only null-check their argument.
 */
package app.nexus2;

import android.animation.Animator;

import com.valritro.uanlapp.ui.main.profile.VirtualCredentialFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VirtualCredentialAnimatorStartListener implements Animator.AnimatorListener {
    public final VirtualCredentialFragment fragment;

    public VirtualCredentialAnimatorStartListener(VirtualCredentialFragment virtualCredentialFragment) {
        this.fragment = virtualCredentialFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Stays true until the end listener resets it. While it is true and maxRetries is 1, the
        // flip click does nothing.
        this.fragment.loaded = true;
    }
}
