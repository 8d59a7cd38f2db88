/*
 * Builds the app's top bar from a layout holding a bell, a title label and start and end icon
 * buttons, then configures them from the Toolbar XML attributes. The title text is kept in a field
 * alongside the label. Construction fails fast if any of the four children is absent. Afterwards
 * setTitle and the getters work on the views captured during construction.
 */
package com.valritro.uanlapp.ui.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.shakingbell.ShakingBell;

import app.ui.binding.EmptyStateBinding;

/**
 * Toolbar widget that represents the app bar/top bar.
 */
public final class Toolbar extends ConstraintLayout {

    /**
     * Wraps the inflated children; setTitle writes through its messageText field.
     */
    public final EmptyStateBinding binding;

    public final TypedArray attributes;

    public final ViewIconButton startIconButton;
    public final ViewIconButton endIconButton;
    public final ShakingBell bell;
    public String title;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.new_toolbar, this);

        // Id of the first required child view that is missing
        int missingId = R.id.toolbar_bell;
        // Each nested lookup first advances missingId, so when one returns null the fall-through
        // below reports exactly that view. For example, a missing title label leaves missingId at
        // toolbar_title_label.
        ShakingBell bellView = ViewBindings.findChildViewById(this, R.id.toolbar_bell);
        if (bellView != null) {
            missingId = R.id.toolbar_title_label;
            TextView titleLabel = ViewBindings.findChildViewById(this, R.id.toolbar_title_label);
            if (titleLabel != null) {
                missingId = R.id.vibEndIcon;
                ViewIconButton endIcon = ViewBindings.findChildViewById(this, R.id.vibEndIcon);
                if (endIcon != null) {
                    missingId = R.id.vibStartIcon;
                    ViewIconButton startIcon = ViewBindings.findChildViewById(this, R.id.vibStartIcon);
                    if (startIcon != null) {
                        binding = new EmptyStateBinding(this, bellView, titleLabel, endIcon, startIcon);

                        attributes = context.obtainStyledAttributes(attrs, R.styleable.Toolbar);

                        startIconButton = startIcon;
                        endIconButton = endIcon;
                        bell = bellView;

                        // Retrieve resources
                        Drawable buttonIconStart = attributes.getDrawable(R.styleable.Toolbar_buttonIconStart);
                        Drawable buttonIconEnd = attributes.getDrawable(R.styleable.Toolbar_buttonIconEnd);

                        ColorStateList buttonTintStart = attributes.getColorStateList(R.styleable.Toolbar_buttonTintStart);
                        ColorStateList buttonTintEnd = attributes.getColorStateList(R.styleable.Toolbar_buttonTintEnd);

                        // Update UI
                        if (buttonIconStart == null) startIconButton.setVisibility(View.GONE);
                        if (buttonIconEnd == null) endIconButton.setVisibility(View.GONE);

                        // An icon button stays visible only when its attribute supplied a
                        // drawable; otherwise it was hidden just above. Tints are set even when
                        // absent, and a null tint clears any existing tint.
                        if (buttonIconStart != null) startIconButton.setIcon(buttonIconStart);
                        if (buttonIconEnd != null) endIconButton.setIcon(buttonIconEnd);

                        startIconButton.setIconTint(buttonTintStart);
                        endIconButton.setIconTint(buttonTintEnd);

                        // The bell starts hidden whatever the layout says; callers reach it
                        // through getBellIconButton.
                        bell.setVisibility(View.GONE);

                        CharSequence titleText = attributes.getText(R.styleable.Toolbar_title);
                        // The title is read before recycle, because a recycled TypedArray must not
                        // be read again.
                        attributes.recycle();

                        // Set initial values
                        TypedValue typedValue = new TypedValue();
                        // As in the buttons, data is used directly as the background color, so a
                        // missing colorPrimary gives a transparent bar.
                        getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);

                        // If no title attribute is set, setText(null) leaves the label empty, so
                        // title becomes an empty string rather than null.
                        titleLabel.setText(titleText);

                        this.setBackgroundColor(typedValue.data);

                        // View padding is in pixels, so this is 20px horizontally and 8px
                        // vertically regardless of screen density.
                        setPadding(20, 8, 20, 8);

                        // Set Toolbar variables
                        title = titleLabel.getText().toString();
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the exception message names that id's
        // resource.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Updates the label and the cached title together, so getTitle matches what is shown.
     */
    public final void setTitle(String titleText) {
        binding.messageText.setText(titleText);
        title = titleText;
    }

    /**
     * Getter methods
     */
    public final ViewIconButton getEndIconButton() {
        return endIconButton;
    }

    public final ViewIconButton getStartIconButton() {
        return startIconButton;
    }

    public final ShakingBell getBellIconButton() {
        return bell;
    }

    public final String getTitle() {
        return title;
    }
}
