package d2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.IntSizeKt;

/**
 * Thin class under the obfuscated name that the first commit's Compose code calls (R8-merged
 * statics of androidx.compose.ui): e is colorResource, x is stringResource, a is IntSize(w, h)
 * as its packed long.
 */
public final class c0_2 {
    private c0_2() {
    }

    public static long e(int id, Composer composer, int changed) {
        return ColorResources_androidKt.colorResource(id, composer, changed);
    }

    public static String x(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static long a(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }
}
