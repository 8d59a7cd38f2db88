package com.valritro.uanlapp.ui.components.placeholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valritro.uanlapp.R;

/**
 * Empty or failed state of a screen: an image, the "nothing available" label and a retry button.
 */
public class Placeholder extends ConstraintLayout {

    public final ImageView btnRetry;

    public Placeholder(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.li_placeholder, this, true);
        btnRetry = findViewById(R.id.btn_retry);
    }

    public final ImageView getBtnRetry() {
        return btnRetry;
    }
}
