/*
 * Inflates a one-image layout into a centered LinearLayout with a drawable background, then sets
 * the icon and its tint from IconButton XML attributes. Toolbar also calls setIcon and setIconTint
 * after construction to override them.
 */
package com.valritro.uanlapp.ui.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;

import app.ui.binding.ImageRowBinding;

public final class ViewIconButton extends LinearLayout {

    public final ImageRowBinding binding;

    public ViewIconButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.view_icon_button, this);
        ImageView iconView = ViewBindings.findChildViewById(this, R.id.ivIcon);
        if (iconView == null) {
            String resourceName = getResources().getResourceName(R.id.ivIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ImageRowBinding((View) this, iconView);

        // The indexes 0 and 1 below are positions within the IconButton styleable, so reordering
        // its attributes changes which value is read as the icon and which as the tint.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.IconButton);

        // View body
        Drawable buttonIcon = attributes.getDrawable(0);
        ColorStateList iconColor = attributes.getColorStateList(1);

        setGravity(Gravity.CENTER);
        setBackground(context.getDrawable(R.drawable.rounded_button));

        // A missing tint attribute yields null, which clears the background tint; the icon is only
        // set when one was given.
        setIconTint(iconColor);
        if (buttonIcon != null) setIcon(buttonIcon);

        attributes.recycle();
    }

    /**
     * The icon is placed as the ImageView's background rather than its image, which is why
     * setIconTint goes through the background tint list.
     */
    public final void setIcon(Drawable icon) {
        binding.iconView.setBackground(icon);
    }

    public final void setIconTint(ColorStateList color) {
        binding.iconView.setBackgroundTintList(color);
    }
}
