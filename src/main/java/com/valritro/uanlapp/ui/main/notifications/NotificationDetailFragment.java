package com.valritro.uanlapp.ui.main.notifications;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl;
import com.valritro.uanlapp.utilities.AnalyticsScreen;

import app.ui.binding.ToolbarLayoutBinding;

import androidx.navigation.fragment.FragmentKt;

import app.ui.adapters.DispatchingClickListener;

import kotlin.Unit;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.notifications.NotificationDetailFragmentArgs;

import app.ui.ImageLoadListener;

import app.ui.upcoming.ClickDispatcher;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

/**
 * Shows one notification's title, description and optional image. When there is an image, the
 * enter transition is delayed until the image loads.
 */
public final class NotificationDetailFragment extends Fragment {
    public ToolbarLayoutBinding binding;
    public NavController navController;
    /**
     * Holds navigation args despite its name. They are parsed once, on the first getViewModel
     * call.
     */
    public final NavArgsLazy viewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(NotificationDetailFragmentArgs.class), new NotificationDetailArgumentsProvider(this));
    public final AnalyticsLoggerImpl analytics = new AnalyticsLoggerImpl(AnalyticsScreen.NotificationDetail);

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        // Registered before super.onCreate; ChangeStudyPlanFragment registers after it.
        this.analytics.registerLifecycle(this);
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_notification_detail, viewGroup, false);
        // The views are looked up one by one and id is updated before each lookup. On failure, the
        // error below names the first missing view.
        int id = R.id.divider1;
        View divider1 = ViewBindings.findChildViewById(inflate, id);
        if (divider1 != null) {
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(inflate, id);
            if (divider2 != null) {
                id = R.id.divider3;
                View divider3 = ViewBindings.findChildViewById(inflate, id);
                if (divider3 != null) {
                    id = R.id.elements_margin_guideline_end;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, id);
                    if (guideline != null) {
                        id = R.id.elements_margin_guideline_start;
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, id);
                        if (guideline2 != null) {
                            id = R.id.main_layout;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, id);
                            if (scrollView != null) {
                                id = R.id.notif_desc;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                if (textView != null) {
                                    id = R.id.notif_img;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                    if (imageView != null) {
                                        id = R.id.notif_title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                        if (textView2 != null) {
                                            // Assumes the layout root is a ConstraintLayout. The
                                            // cast is done before the toolbar check.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            id = R.id.screen_toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, id);
                                            if (toolbar != null) {
                                                this.binding = new ToolbarLayoutBinding(constraintLayout, divider1, divider2, divider3, guideline, guideline2, scrollView, textView, imageView, textView2, constraintLayout, toolbar);
                                                // findNavController throws IllegalStateException if
                                                // this fragment is not inside a navigation host.
                                                this.navController = FragmentKt.findNavController(this);
                                                ToolbarLayoutBinding toolbarLayoutBinding = this.binding;
                                                if (toolbarLayoutBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    toolbarLayoutBinding = null;
                                                }
                                                ConstraintLayout layoutRoot = toolbarLayoutBinding.getRoot();
                                                Intrinsics.checkNotNullExpressionValue(layoutRoot, "binding.root");
                                                return layoutRoot;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ToolbarLayoutBinding toolbarLayoutBinding = this.binding;
        if (toolbarLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarLayoutBinding = null;
        }
        // Title and description are set before the image check, so text shows even when there is
        // no image.
        toolbarLayoutBinding.toolbarTitleLabel.setText(getViewModel().getNotification().getTitle());
        ToolbarLayoutBinding toolbarLayoutBinding2 = this.binding;
        if (toolbarLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarLayoutBinding2 = null;
        }
        toolbarLayoutBinding2.toolbarCerrarText.setText(getViewModel().getNotification().getDescription());
        ToolbarLayoutBinding toolbarLayoutBinding3 = this.binding;
        if (toolbarLayoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarLayoutBinding3 = null;
        }
        ((Toolbar) toolbarLayoutBinding3.busRoutesButton).getStartIconButton().setOnClickListener(new ClickDispatcher(this));
        String imageUrl = getViewModel().getNotification().getImageUrl();
        // Without a usable image URL, nothing below runs: no click listener, no load, and no
        // postponement, so the transition starts normally.
        if (imageUrl == null || !getViewModel().getNotification().getHasValidImageUrl()) {
            return;
        }
        ToolbarLayoutBinding toolbarLayoutBinding4 = this.binding;
        if (toolbarLayoutBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarLayoutBinding4 = null;
        }
        ((ImageView) toolbarLayoutBinding4.toolbarShare).setOnClickListener(new DispatchingClickListener(this, imageUrl));
        // Postponed only on the image path. StartTransition resumes it.
        postponeEnterTransition();
        StartTransition startTransition = new StartTransition();
        // Request bound to this fragment's lifecycle; asDrawable matches the
        // RequestBuilder<Drawable> type.
        RequestBuilder<Drawable> load = Glide.with(this).asDrawable().load(imageUrl);
        Intrinsics.checkNotNullExpressionValue(load, "with(this)\n                .load(imageUrl)");
        RequestBuilder<Drawable> requestBuilder = load;
        requestBuilder.listener(new ImageLoadListener(startTransition));
        ToolbarLayoutBinding toolbarLayoutBinding5 = this.binding;
        if (toolbarLayoutBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarLayoutBinding5 = null;
        }
        requestBuilder.into((ImageView) toolbarLayoutBinding5.toolbarShare);
    }

    /**
     * Returns the navigation args, despite the name. The first call throws if the fragment has no
     * arguments.
     */
    public final NotificationDetailFragmentArgs getViewModel() {
        return (NotificationDetailFragmentArgs) this.viewModelDelegate.getValue();
    }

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
            NotificationDetailFragment.this.startPostponedEnterTransition();
        }
    }
}
