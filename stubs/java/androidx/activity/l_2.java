package androidx.activity;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Thin class under the obfuscated name that the first commit's Compose code calls (R8-merged
 * statics of Compose foundation and ui): f is Spacer, m is Modifier.clip.
 */
public final class l_2 {
    private l_2() {
    }

    public static void f(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    public static Modifier m(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
