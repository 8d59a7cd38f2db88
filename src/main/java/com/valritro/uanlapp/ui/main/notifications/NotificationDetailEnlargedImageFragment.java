/*
 * Shows one image full-screen with pinch-zoom and pan, entered through a shared-element
 * transition. onCreateView inflates the layout and wraps its root and image view in a binding.
 * onViewCreated then sets the enter transition and routes touches on the root through
 * ImageTouchListener to a scale detector and a gesture detector. It holds the enter transition
 * until Glide reports on the image. The image URL comes from navigation arguments parsed from the
 * fragment's Bundle through ArgumentsProvider, and onViewCreated throws if binding was never set.
 */
package com.valritro.uanlapp.ui.main.notifications;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.transition.TransitionInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valritro.uanlapp.R;

import app.ui.binding.ToolbarHeaderBinding;

import kotlin.Unit;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.notifications.ImageTouchListener;
import ui.notifications.ImageZoomListener;
import ui.notifications.ImagePanListener;
import ui.notifications.EnlargedImageFragmentArgs;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import app.ui.ImageLoadListener;

public final class NotificationDetailEnlargedImageFragment extends Fragment {
    /**
     * onViewCreated casts titleView to ConstraintLayout and actionView to ImageView, so those
     * fields must keep holding the root and the image view passed in onCreateView.
     */
    public ToolbarHeaderBinding binding;
    /**
     * Parses EnlargedImageFragmentArgs from the arguments Bundle on the first getValue; a fragment
     * without arguments throws IllegalStateException at that point.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EnlargedImageFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Starts at 1.0 and is public, so the zoom and pan listeners, which both receive this
     * fragment, can reach it.
     */
    public float scale = 1.0f;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_notification_detail_enlarged_image, viewGroup, false);
        int id = R.id.notif_img;
        // notif_img is the only required child; if the layout lacks it, the NullPointerException
        // message carries its full resource name.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (imageView == null) {
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            this.binding = new ToolbarHeaderBinding(constraintLayout, constraintLayout, imageView);
            ConstraintLayout root = this.binding.getRootLayout();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        StartTransition startTransition = new StartTransition();
        TransitionInflater transitionInflater = TransitionInflater.from(requireContext());
        setSharedElementEnterTransition(transitionInflater.inflateTransition(R.transition.image_shared_element_transition));
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(requireContext(), new ImageZoomListener(this));
        GestureDetector gestureDetector = new GestureDetector(requireContext(), new ImagePanListener(this));
        // Touches on the root layout, not on the image view, feed both detectors through one
        // listener.
        ToolbarHeaderBinding toolbarHeaderBinding = this.binding;
        if (toolbarHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarHeaderBinding = null;
        }
        ((ConstraintLayout) toolbarHeaderBinding.titleView).setOnTouchListener(new ImageTouchListener(scaleGestureDetector, gestureDetector));
        // The shared element waits for the image load to report back. StartTransition, passed to
        // ImageLoadListener below, is the shown way to release it, so if the listener never
        // invokes it the enter transition stays held.
        postponeEnterTransition();
        RequestBuilder<Drawable> load = Glide.with(this).load(((EnlargedImageFragmentArgs) this.navArgs.getValue()).getImageUrl());
        Intrinsics.checkNotNullExpressionValue(load, "with(this)\n            .load(args.imageUrl)");
        RequestBuilder<Drawable> requestBuilder = load;
        requestBuilder.listener(new ImageLoadListener(startTransition));
        ToolbarHeaderBinding toolbarHeaderBinding2 = this.binding;
        if (toolbarHeaderBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarHeaderBinding2 = null;
        }
        requestBuilder.into((ImageView) toolbarHeaderBinding2.actionView);
    }

    /**
     * When invoked, it starts the outer fragment's postponed enter transition and returns Unit to
     * fit Function0.
     */
    final class StartTransition extends Lambda<Unit> implements Function0<Unit> {
        StartTransition() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            resumeTransition();
            return Unit.INSTANCE;
        }

        public final void resumeTransition() {
            NotificationDetailEnlargedImageFragment.this.startPostponedEnterTransition();
        }
    }
}
