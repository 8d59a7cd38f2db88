package s0;

import androidx.compose.ui.Modifier;

import app.ui.widgets.ComposeCalls;

/**
 * Thin class under the name that the first commit's pick-locker screen calls Compose's SizeKt
 * by: e and f are fillMaxSize and fillMaxWidth with the $default mask (bit 1: the whole
 * fraction), g height, h size, k width (through the ComposeCalls bridges).
 */
public final class SizeKt {
    private SizeKt() {
    }

    public static Modifier e(Modifier modifier, float fraction, int mask) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, (mask & 1) != 0 ? 1.0F : fraction);
    }

    public static Modifier f(Modifier modifier, float fraction, int mask) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, (mask & 1) != 0 ? 1.0F : fraction);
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
