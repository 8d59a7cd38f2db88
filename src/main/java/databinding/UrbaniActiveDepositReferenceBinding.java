/*
 * Holds the views of a layout under a ConstraintLayout root: a Guideline, a bar-code ImageView, a
 * top-background image and plain view, seven TextViews and two ViewIconButtons. There is no
 * inflate or bind method. Its public constructor takes every view from the caller and stores it
 * unchanged, so the caller must find them in the right tree.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.ui.components.ViewIconButton;

/**
 * View binding of layout/fragment_zaldarix_active_deposit_reference.xml; the fragment finds the
 * views and names them by role (reference, amount, expiry, bar code, back and close buttons).
 */
public final class UrbaniActiveDepositReferenceBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final Guideline glHorizontalMiddle;
    @NonNull public final ImageView barCodeImage;
    @NonNull public final ImageView ivTopBg;
    @NonNull public final TextView amountText;
    @NonNull public final TextView tvBarCodeTitle;
    @NonNull public final TextView tvDisclaimer;
    @NonNull public final TextView expirationDateText;
    @NonNull public final TextView referenceText;
    @NonNull public final TextView tvReferenceTitle;
    @NonNull public final TextView tvTitle;
    @NonNull public final ViewIconButton backButton;
    @NonNull public final ViewIconButton closeButton;
    @NonNull public final View viewTopBg;

    /**
     * Arguments are assigned one to one in parameter order. With so many TextView parameters,
     * swapping two at the call site still compiles but binds the wrong view, for example
     * referenceText and tvReferenceTitle.
     */
    public UrbaniActiveDepositReferenceBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glHorizontalMiddle,
            @NonNull ImageView barCodeImage, @NonNull ImageView ivTopBg, @NonNull TextView amountText,
            @NonNull TextView tvBarCodeTitle, @NonNull TextView tvDisclaimer, @NonNull TextView expirationDateText,
            @NonNull TextView referenceText, @NonNull TextView tvReferenceTitle, @NonNull TextView tvTitle,
            @NonNull ViewIconButton backButton, @NonNull ViewIconButton closeButton, @NonNull View viewTopBg) {
        // No argument is checked; @NonNull is not enforced at run time, so a null passes straight
        // into its field.
        this.rootView = rootView;
        this.glHorizontalMiddle = glHorizontalMiddle;
        this.barCodeImage = barCodeImage;
        this.ivTopBg = ivTopBg;
        this.amountText = amountText;
        this.tvBarCodeTitle = tvBarCodeTitle;
        this.tvDisclaimer = tvDisclaimer;
        this.expirationDateText = expirationDateText;
        this.referenceText = referenceText;
        this.tvReferenceTitle = tvReferenceTitle;
        this.tvTitle = tvTitle;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
