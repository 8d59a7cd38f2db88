package w0;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.ui.widgets.ComposeCalls;

/**
 * Thin class under the name that the first commit's decompiled Compose code calls
 * RoundedCornerShape(Dp) by; it hands on to the bridge in app.ui.widgets.ComposeCalls.
 */
public final class g_2 {

    private g_2() {
    }

    public static RoundedCornerShape a(float size) {
        return ComposeCalls.roundedCornerShape(size);
    }
}
