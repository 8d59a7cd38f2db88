package z0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.ui.widgets.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Thin class under the name that the first commit's pick-locker screen calls Compose Material's
 * SurfaceKt by: a is Surface with the trailing (composer, changed, default mask) arguments of the
 * compiled composable, through the Surface bridge in app.ui.widgets.ComposeCalls.
 */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, float elevation,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int mask) {
        ComposeCalls.surface(modifier, shape, color, contentColor, border, elevation, content, composer, changed, mask);
    }
}
