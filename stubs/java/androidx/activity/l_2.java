package androidx.activity;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Thin class under the name that the first commit's decompiled Compose code calls Compose's Spacer
 * and Modifier.clip by (R8 merged them into one class); it hands on to SpacerKt and ClipKt.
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
