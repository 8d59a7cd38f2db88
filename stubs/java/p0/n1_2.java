package p0;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;

/**
 * Thin class under the obfuscated name of androidx.compose.foundation.ImageKt that the first
 * commit's decompiled Compose code calls Image(painter, ...) by, with the trailing (composer,
 * changed, default mask) arguments of the compiled composable; it hands on to ImageKt.
 */
public final class n1_2 {

    private n1_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask);
    }
}
