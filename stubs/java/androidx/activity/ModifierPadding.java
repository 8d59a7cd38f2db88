package androidx.activity;

import androidx.compose.ui.Modifier;

import app.ui.widgets.ComposeCalls;

/**
 * Thin class under the name that the first commit's ReserveButtonLambda calls Compose's
 * Modifier.padding by (the $default form: a set bit in mask leaves that side at 0); it hands on
 * to the padding bridge in app.ui.widgets.ComposeCalls.
 */
public final class ModifierPadding {

    private ModifierPadding() {
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeCalls.padding(modifier, start, top, end, bottom, mask);
    }
}
