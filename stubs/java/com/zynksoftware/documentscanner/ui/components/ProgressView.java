// Stand-in for the document scanner library's progress view (the scanner is not served here): a
// centred progress spinner over the screen.
package com.zynksoftware.documentscanner.ui.components;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressView extends FrameLayout {
    public ProgressView(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
