package s0;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui.widgets.ComposeCalls;

/**
 * Thin class under the name that the first commit's decompiled Compose code calls Compose's
 * SizeKt by (Modifier.size, height, width, fillMaxSize, fillMaxWidth); it hands on to SizeKt,
 * through the bridges in app.ui.widgets.ComposeCalls for the Dp ones. A set bit 1 in mask leaves
 * the fraction at its default, 1.
 */
public final class d1_2 {

    private d1_2() {
    }

    public static Modifier e(Modifier modifier, float fraction, int mask) {
        return SizeKt.fillMaxSize(modifier, (mask & 1) != 0 ? 1.0F : fraction);
    }

    public static Modifier f(Modifier modifier, float fraction, int mask) {
        return SizeKt.fillMaxWidth(modifier, (mask & 1) != 0 ? 1.0F : fraction);
    }

    public static Modifier g(Modifier modifier, float height) {
        return ComposeCalls.height(modifier, height);
    }

    public static Modifier h(Modifier modifier, float size) {
        return ComposeCalls.size(modifier, size);
    }

    public static Modifier k(Modifier modifier, float width) {
        return ComposeCalls.width(modifier, width);
    }
}
