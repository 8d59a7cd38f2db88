package androidx.activity;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Shape;

import app.ui.widgets.ComposeCalls;

/**
 * Thin class under the obfuscated name that the first commit's Compose code calls (R8-merged
 * statics of Compose foundation and runtime): padding in its forms (A and z take the $default
 * mask: a set bit leaves that side at 0), PaddingValues (d), background (l; m with the $default
 * mask), alpha (k) and invalidApplier (t). Each hands on to the ComposeCalls bridges or the real
 * function.
 */
public final class k_2 {
    private k_2() {
    }

    public static Modifier A(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeCalls.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier z(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeCalls.padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static Modifier y(Modifier modifier, float horizontal, float vertical) {
        return ComposeCalls.padding(modifier, horizontal, vertical);
    }

    public static Modifier x(Modifier modifier, float all) {
        return ComposeCalls.padding(modifier, all);
    }

    public static PaddingValues d(float horizontal, float vertical) {
        return ComposeCalls.paddingValues(horizontal, vertical);
    }

    public static Modifier l(Modifier modifier, long color, Shape shape) {
        return ComposeCalls.background(modifier, color, shape);
    }

    public static Modifier m(Modifier modifier, long color, Shape shape, int mask) {
        return ComposeCalls.backgroundDefault(modifier, color, shape, mask);
    }

    public static Modifier k(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static void t() {
        ComposablesKt.invalidApplier();
    }
}
