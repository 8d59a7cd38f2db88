package com.valritro.uanlapp.ui.components.simple_go_to_detail_button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that opens a detail screen; its label comes from the layout's android:text.
 */
public class SimpleGoToDetailButton extends AppCompatButton {

    public SimpleGoToDetailButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
