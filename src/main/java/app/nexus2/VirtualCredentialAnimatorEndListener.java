/*
 * Clears the fragment's loaded flag when the card-flip animator set finishes, pairing with the
 * start listener that sets it. The other callbacks only null-check their argument.
 */
package app.nexus2;

import android.animation.Animator;

import com.valritro.uanlapp.ui.main.profile.VirtualCredentialFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VirtualCredentialAnimatorEndListener implements Animator.AnimatorListener {
    public final VirtualCredentialFragment fragment;

    public VirtualCredentialAnimatorEndListener(VirtualCredentialFragment virtualCredentialFragment) {
        this.fragment = virtualCredentialFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Animator.cancel also calls onAnimationEnd, so a cancelled flip clears loaded as well and
        // the flip click handler stops ignoring clicks.
        this.fragment.loaded = false;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
