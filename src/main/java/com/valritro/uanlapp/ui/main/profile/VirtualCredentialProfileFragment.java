/*
 * Shows the user's profile photo on a credential card, taking the photo from navigation arguments
 * as a Base64 string. onCreate ties the analytics logger to the lifecycle, and onCreateView builds
 * the ShapeCardBinding from seven required children. onViewCreated decodes the photo, loads it
 * with Glide into the card's image view, sets the activity's screen brightness to full and
 * attaches a click handler. onResume stretches any dialog window to fill the screen with no
 * background. onCreateView must have set the binding before onViewCreated reads it.
 */
package com.valritro.uanlapp.ui.main.profile;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl;
import com.valritro.uanlapp.utilities.AnalyticsScreen;

import app.ui.binding.ShapeCardBinding;

import app.nexus2.VirtualCredentialProfileFragmentArgs;
import app.nexus2.VirtualCredentialProfileHiltFragment;

import kotlin.text.StringsKt;

import zaldarix.repository.DualSourceProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.ui.upcoming.ClickDispatcher;

public final class VirtualCredentialProfileFragment extends VirtualCredentialProfileHiltFragment {
    public static final int STABILITY = 0;

    /**
     * The logger is tagged with the analytics screen that the QR code credential fragment also
     * uses.
     */
    public final AnalyticsLoggerImpl analyticsLogger = new AnalyticsLoggerImpl(AnalyticsScreen.VirtualCredentialProfileOrQRCode);
    public ShapeCardBinding binding;
    public DualSourceProvider userRepository;

    /**
     * The arguments are parsed into VirtualCredentialProfileFragmentArgs on the first getValue,
     * with the Bundle coming from ArgumentsProvider, which throws if there is none.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(VirtualCredentialProfileFragmentArgs.class), new ArgumentsProvider(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intrinsics.checkNotNullParameter(this, "owner");
        // Registered once per fragment instance, in onCreate, before any view exists.
        analyticsLogger.registerLifecycle(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_virtual_credential_profile, container, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Id of the child currently looked up, reported if it is missing
        int missingId = R.id.credential;
        CardView credential = (CardView) ViewBindings.findChildViewById(view, R.id.credential);
        if (credential != null) {
            // The lookups are chained, and missingId moves ahead before each find, so the
            // exception names the first absent child, such as iv_profile when only the image view
            // is missing.
            missingId = R.id.elements_margin_guideline_end;
            Guideline marginGuidelineEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.elements_margin_guideline_end);
            if (marginGuidelineEnd != null) {
                missingId = R.id.elements_margin_guideline_start;
                Guideline marginGuidelineStart = (Guideline) ViewBindings.findChildViewById(view, R.id.elements_margin_guideline_start);
                if (marginGuidelineStart != null) {
                    missingId = R.id.iv_profile;
                    ShapeableImageView profileImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_profile);
                    if (profileImage != null) {
                        missingId = R.id.qr_code_horizontal_end;
                        Guideline qrCodeHorizontalEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.qr_code_horizontal_end);
                        if (qrCodeHorizontalEnd != null) {
                            missingId = R.id.qr_code_horizontal_start;
                            Guideline qrCodeHorizontalStart = (Guideline) ViewBindings.findChildViewById(view,
                                    R.id.qr_code_horizontal_start);
                            if (qrCodeHorizontalStart != null) {
                                missingId = R.id.virtual_credential_horizontal_start;
                                Guideline virtualCredentialHorizontalStart = (Guideline) ViewBindings.findChildViewById(view,
                                        R.id.virtual_credential_horizontal_start);
                                if (virtualCredentialHorizontalStart != null) {
                                    // The root layout is passed twice. The trailing 0 differs from
                                    // the 1 that the QR code fragment passes to the same binding
                                    // class.
                                    binding = new ShapeCardBinding(rootLayout, rootLayout, credential, marginGuidelineEnd,
                                            marginGuidelineStart, profileImage, qrCodeHorizontalEnd, qrCodeHorizontalStart,
                                            virtualCredentialHorizontalStart, 0);
                                    ConstraintLayout root = binding.getRootLayout();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses that id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The enter transition is cleared on every resume, not just the first.
        setEnterTransition(null);

        Dialog dialog = getDialog();
        // Only when a dialog is present: its window is set to fill the screen in both directions,
        // and its background drawable is removed.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        String rawProfilePhoto = ((VirtualCredentialProfileFragmentArgs) argsLazy.getValue()).getBase64ProfilePhoto();

        Intrinsics.checkNotNullExpressionValue(rawProfilePhoto, "args.base64ProfilePhoto");
        // The string is trimmed before decoding. Base64.decode throws IllegalArgumentException on
        // incorrect padding, which ends onViewCreated at this point.
        byte[] photoBytes = Base64.decode(
                StringsKt.trim(rawProfilePhoto).toString(),
                Base64.DEFAULT
        );

        ShapeCardBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clears any tint on the image view, so the photo is drawn in its own colors.
        androidx.core.widget.ImageViewCompat.setImageTintList(binding.imageView, null);

        // Glide takes the decoded bytes directly and center-crops them to the view's bounds; the
        // load runs asynchronously once into is called.
        RequestBuilder<Drawable> imageRequest = (RequestBuilder) Glide
                .with(requireContext())
                .load(photoBytes)
                .centerCrop();

        ShapeCardBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        imageRequest.into(binding1.imageView);

        Window window2 = requireActivity().getWindow();

        WindowManager.LayoutParams layoutParams = requireActivity().getWindow().getAttributes();
        // Full brightness is set on the activity's window, so it applies to the whole activity and
        // not just this card.
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        window2.setAttributes(layoutParams);

        ShapeCardBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Click handling goes to a ClickDispatcher that holds this fragment.
        binding2.secondLayout.setOnClickListener(new ClickDispatcher(this));
    }
}
