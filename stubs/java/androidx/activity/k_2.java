package androidx.activity;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.ui.widgets.ComposeCalls;

/**
 * Thin class under the name that the first commit's decompiled Compose code calls several Compose
 * statics by (R8 merged them into one class): Modifier.padding in its forms, PaddingValues,
 * Modifier.background and ComposablesKt.invalidApplier. It hands on to the real functions, through
 * the bridges in app.ui.widgets.ComposeCalls where their JVM names are mangled. A set bit in mask
 * leaves that argument at its default, as in the real $default functions.
 */
public final class k_2 {

    private k_2() {
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static Modifier A(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeCalls.padding(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(horizontal, vertical), bit 1 and bit 2 of mask for their defaults (0). */
    public static Modifier z(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeCalls.padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static Modifier y(Modifier modifier, float horizontal, float vertical) {
        return ComposeCalls.padding(modifier, horizontal, vertical);
    }

    public static Modifier x(Modifier modifier, float all) {
        return ComposeCalls.padding(modifier, all);
    }

    /** PaddingValues(horizontal, vertical). */
    public static PaddingValues d(float horizontal, float vertical) {
        return ComposeCalls.paddingValues(horizontal, vertical);
    }

    /** Modifier.background(color, shape), bit 2 of mask for the default shape. */
    public static Modifier m(Modifier modifier, long color, Shape shape, int mask) {
        return ComposeCalls.backgroundDefault(modifier, color, shape, mask);
    }

    public static Modifier l(Modifier modifier, long color, Shape shape) {
        return ComposeCalls.background(modifier, color, shape);
    }

    /** Throws: the applier is not the one that the inlined layout needs. */
    public static void t() {
        ComposablesKt.invalidApplier();
    }
}
