/*
 * Shows a QR code built from the id of the user in userRepository's primary source, on the same
 * credential card layout as the profile variant. onCreate ties the analytics logger to the
 * lifecycle, and onCreateView builds the ShapeCardBinding from seven required children. onResume
 * makes any dialog window fill the screen. onViewCreated renders the code, sets the activity's
 * brightness to full and adds a click handler. userRepository must be assigned and the binding
 * created before onViewCreated runs.
 */
package com.valritro.uanlapp.ui.main.profile;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl;
import com.valritro.uanlapp.utilities.AnalyticsScreen;

import app.ui.binding.ShapeCardBinding;

import model2.UserSession;

import zaldarix.repository.DualSourceProvider;

import app.qrcode.QrCodeGenerator;

import app.nexus2.VirtualCredentialQRCodeHiltFragment;

import app.ui.upcoming.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class VirtualCredentialQRCodeFragment extends VirtualCredentialQRCodeHiltFragment {
    public static final int STABILITY = 0;

    /**
     * Logs under the same analytics screen as the profile credential fragment.
     */
    public final AnalyticsLoggerImpl analyticsLogger = new AnalyticsLoggerImpl(AnalyticsScreen.VirtualCredentialProfileOrQRCode);
    public DualSourceProvider userRepository;
    public ShapeCardBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intrinsics.checkNotNullParameter(this, "owner");
        analyticsLogger.registerLifecycle(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_virtual_credential_qr_code, container, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Id of the child currently looked up, reported if it is missing
        int missingId = R.id.credential;
        CardView credential = (CardView) ViewBindings.findChildViewById(view, R.id.credential);
        if (credential != null) {
            // missingId moves ahead before each lookup, so a missing iv_qr_code, for instance,
            // gives an error that names iv_qr_code and not an earlier id.
            missingId = R.id.elements_margin_guideline_end;
            Guideline marginGuidelineEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.elements_margin_guideline_end);
            if (marginGuidelineEnd != null) {
                missingId = R.id.elements_margin_guideline_start;
                Guideline marginGuidelineStart = (Guideline) ViewBindings.findChildViewById(view, R.id.elements_margin_guideline_start);
                if (marginGuidelineStart != null) {
                    missingId = R.id.iv_qr_code;
                    ShapeableImageView qrCodeImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_qr_code);
                    if (qrCodeImage != null) {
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
                                    // Built like the profile fragment's binding, except that the
                                    // QR image fills the image slot and the last argument is 1
                                    // instead of 0.
                                    binding = new ShapeCardBinding(rootLayout, rootLayout, credential, marginGuidelineEnd,
                                            marginGuidelineStart, qrCodeImage, qrCodeHorizontalEnd, qrCodeHorizontalStart,
                                            virtualCredentialHorizontalStart, 1);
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
        // Reached when any lookup fails; getResourceName turns the id into its full
        // package:type/entry name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The enter transition is cleared on each resume.
        setEnterTransition(null);

        Dialog dialog = getDialog();
        // A dialog, if there is one, gets a window that fills the screen and has no background
        // drawable.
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

        DualSourceProvider userSession = userRepository;
        // Throws an uninitialized-property error if userRepository was never assigned.
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userRepository");
            throw null;
        }

        UserSession user = userSession.getPrimarySource();
        // A null primary source throws NullPointerException here, so this screen needs a user to
        // be present.
        Intrinsics.checkNotNull(user);

        // The bitmap is generated on the calling thread from the user id, before the binding is
        // read.
        Bitmap qrCodeBitmap = QrCodeGenerator.generate(user.getId());

        ShapeCardBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The bitmap is set on the view directly, with no Glide request, unlike the profile photo.
        binding.imageView.setImageBitmap(qrCodeBitmap);

        Window window = requireActivity().getWindow();

        WindowManager.LayoutParams layoutParams = requireActivity().getWindow().getAttributes();
        // The brightness override applies to the whole activity window, not only this card.
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        window.setAttributes(layoutParams);

        ShapeCardBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Click handling goes to a ClickDispatcher that holds this fragment.
        binding2.secondLayout.setOnClickListener(new ClickDispatcher(this));
    }
}
