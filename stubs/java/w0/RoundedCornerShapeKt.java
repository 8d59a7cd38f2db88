package w0;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.ui.widgets.ComposeCalls;

/**
 * Thin class under the name that the first commit's pick-locker screen calls Compose's
 * RoundedCornerShapeKt by: a is RoundedCornerShape(size in dp), through the ComposeCalls bridge.
 */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static RoundedCornerShape a(float size) {
        return ComposeCalls.roundedCornerShape(size);
    }
}
