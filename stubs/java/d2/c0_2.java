package d2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.IntSizeKt;

/**
 * Thin class under the name that the first commit's decompiled Compose code calls colorResource,
 * stringResource and IntSize by (R8 merged them into one class); it hands on to them.
 */
public final class c0_2 {

    private c0_2() {
    }

    /** IntSize(width, height), packed in a long as Compose keeps it. */
    public static long a(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }

    public static long e(int id, Composer composer, int changed) {
        return ColorResources_androidKt.colorResource(id, composer, changed);
    }

    public static String x(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }
}
