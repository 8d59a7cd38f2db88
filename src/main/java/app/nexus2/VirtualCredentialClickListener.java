/*
 * Handles clicks on the credential screen, choosing behaviour by index and acting on the
 * fragment's binding, navController and fields. Index 0 restores system screen brightness and pops
 * back to mainTempFragment. Index 1 flips the card once and afterwards opens the QR code screen.
 * Index 2 opens the profile photo screen, 3 returns to the profile screen when calledFrom is set,
 * and any other index hides the placeholder and reloads the credential. The flip shares state with
 * the two animator listeners, which set fragment.loaded to true at start and false at end.
 */
package app.nexus2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.CardBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.MultiLayoutBinding;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.profile.VirtualCredentialFragment;
import kotlin.Pair;
import model.credential.Credential;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

public final class VirtualCredentialClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values above 3 fall into the reload branch.
     */
    public final int index;
    public final VirtualCredentialFragment fragment;

    public VirtualCredentialClickListener(VirtualCredentialFragment virtualCredentialFragment, int index) {
        this.index = index;
        this.fragment = virtualCredentialFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                VirtualCredentialFragment fragment = this.fragment;
                int initialIndex = VirtualCredentialFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Window window = fragment.requireActivity().getWindow();
                WindowManager.LayoutParams attributes = fragment.requireActivity().getWindow().getAttributes();
                // -1 is WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, which clears any
                // brightness override on the activity window so the user's setting applies.
                attributes.screenBrightness = -1.0f;
                window.setAttributes(attributes);
                // With a null navController, only the brightness change takes effect.
                NavController navController = fragment.navController;
                if (navController != null) {
                    // With inclusive set to false, mainTempFragment itself stays on the back stack
                    // and everything above it is removed.
                    navController.popBackStack(R.id.mainTempFragment, false);
                    return;
                }
                return;
            case 1:
                VirtualCredentialFragment fragment2 = this.fragment;
                int initialIndex2 = VirtualCredentialFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // maxRetries works as the card face: 1 before the flip and 2 after. Nothing in
                // this listener sets it back to 1, so the first click flips the card and later
                // clicks navigate.
                if (fragment2.maxRetries == 1) {
                    // A click while loaded is true is ignored, but only while maxRetries is still
                    // 1.
                    if (!fragment2.loaded) {
                        int previous = fragment2.maxRetries;
                        // In this branch previous is 1, so maxRetries becomes 2 and each following
                        // ternary takes its second value: card z goes from 10 to 0, rotationY from
                        // 180 to 360, and header z from 0 to 10.
                        fragment2.maxRetries = previous == 1 ? 2 : 1;
                        float fromZ = fragment2.maxRetries == 1 ? 0.0f : 10.0f;
                        float toZ = fragment2.maxRetries == 1 ? 10.0f : 0.0f;
                        MultiLayoutBinding multiLayoutBinding = fragment2.binding;
                        if (multiLayoutBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ObjectAnimator cardZAnimator = ObjectAnimator.ofFloat((ConstraintLayout) ((HomeBinding) multiLayoutBinding.agendaView).rootView, "z", fromZ, toZ);
                        // All five animators last 600 ms, so they start and finish together in the
                        // set below.
                        cardZAnimator.setDuration(600L);
                        float fromRotation = fragment2.maxRetries == 1 ? 0.0f : 180.0f;
                        float toRotation = fragment2.maxRetries == 1 ? 180.0f : 360.0f;
                        float fromHeaderZ = fragment2.maxRetries == 1 ? 10.0f : 0.0f;
                        float toHeaderZ = fragment2.maxRetries == 1 ? 0.0f : 10.0f;
                        MultiLayoutBinding multiLayoutBinding2 = fragment2.binding;
                        if (multiLayoutBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ObjectAnimator headerZAnimator = ObjectAnimator.ofFloat(((CardBinding) multiLayoutBinding2.footerView).headerLayout, "z", fromHeaderZ, toHeaderZ);
                        headerZAnimator.setDuration(600L);
                        MultiLayoutBinding multiLayoutBinding3 = fragment2.binding;
                        if (multiLayoutBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat((ConstraintLayout) multiLayoutBinding3.imageView, "rotationY", fromRotation, toRotation);
                        rotationAnimator.setDuration(600L);
                        MultiLayoutBinding multiLayoutBinding4 = fragment2.binding;
                        if (multiLayoutBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // scaleX and scaleY pass through 0.85 halfway, at 300 ms, and return to 1,
                        // shrinking the card during the turn.
                        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat((ConstraintLayout) multiLayoutBinding4.imageView, "scaleX", 1.0f, 0.85f, 1.0f);
                        scaleXAnimator.setDuration(600L);
                        MultiLayoutBinding multiLayoutBinding5 = fragment2.binding;
                        if (multiLayoutBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat((ConstraintLayout) multiLayoutBinding5.imageView, "scaleY", 1.0f, 0.85f, 1.0f);
                        scaleYAnimator.setDuration(600L);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(rotationAnimator, scaleXAnimator, scaleYAnimator, cardZAnimator, headerZAnimator);
                        // The start listener sets loaded to true and the end listener sets it to
                        // false, bracketing the run.
                        animatorSet.addListener(new VirtualCredentialAnimatorStartListener(fragment2));
                        animatorSet.addListener(new VirtualCredentialAnimatorEndListener(fragment2));
                        animatorSet.start();
                        return;
                    }
                    return;
                }
                // Reached once maxRetries is no longer 1, that is, after the flip.
                NavController navController2 = fragment2.navController;
                if (navController2 != null) {
                    navController2.navigate(new ActionOnlyNavDirections(R.id.action_virtual_credential_fragment_to_virtual_credential_qr_code_fragment));
                    return;
                }
                return;
            case 2:
                VirtualCredentialFragment fragment3 = this.fragment;
                int initialIndex3 = VirtualCredentialFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                NavController navController3 = fragment3.navController;
                if (navController3 != null) {
                    // credentialState must hold a credential here. checkNotNull throws if it does
                    // not, and VirtualCredentialProfileAction throws IllegalArgumentException if
                    // the photo is null.
                    Credential credential = fragment3.getViewModel().credentialState.getValue().credential;
                    Intrinsics.checkNotNull(credential);
                    String photo = credential.getPhoto();
                    navController3.navigate(new VirtualCredentialProfileAction(photo, null));
                    return;
                }
                return;
            case 3:
                VirtualCredentialFragment fragment4 = this.fragment;
                int initialIndex4 = VirtualCredentialFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                String str = fragment4.calledFrom;
                // A null or empty calledFrom makes the click do nothing. Otherwise the value is
                // forwarded as the CALLEDFROM argument.
                if (!(str == null || str.length() == 0)) {
                    NavController navController4 = fragment4.navController;
                    if (navController4 != null) {
                        String str2 = fragment4.calledFrom;
                        ObritraHtmlUtils.navigateIfCurrentDestination(navController4, R.id.virtualCredentialFragment, R.id.action_virtualCredentialFragment_to_profileFragment2, BundleKt.bundleOf(new Pair("CALLEDFROM", str2)));
                    }
                }
                return;
            default:
                VirtualCredentialFragment fragment5 = this.fragment;
                int initialIndex5 = VirtualCredentialFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                MultiLayoutBinding multiLayoutBinding6 = fragment5.binding;
                if (multiLayoutBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Works as a retry: the placeholder is hidden and loadCredential runs again.
                ConstraintLayout constraintLayout = (ConstraintLayout) multiLayoutBinding6.placeholder;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
                ObritraHtmlUtils.setViewVisible(constraintLayout, false);
                fragment5.loadCredential();
                return;
        }
    }
}
