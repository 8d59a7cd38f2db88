/*
 * Same setup as PrimaryButton, but with the colorOnSecondary text color and the secondary button
 * drawable.
 */
package com.valritro.uanlapp.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.valritro.uanlapp.R;

import app.ui.adapters.TouchFeedbackListener;

public final class SecondaryButton extends AppCompatButton {

    public static final int DEFAULT_VALUE = 0;

    public final AlphaAnimation pressAnimation = new AlphaAnimation(1.0f, 0.5f);

    public SecondaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @SuppressLint("ResourceType")
    public void onFinishInflate() {
        super.onFinishInflate();

        // data is read as a raw ARGB color after references are resolved; a theme without
        // colorOnSecondary leaves it at 0, making the text transparent.
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.colorOnSecondary, typedValue, true);

        setTextColor(typedValue.data);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_secondary));

        this.setOnTouchListener(new TouchFeedbackListener(this));
    }
}
