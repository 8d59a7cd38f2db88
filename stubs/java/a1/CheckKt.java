package a1;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Thin class under the name that the first commit's pick-locker screen uses for the cache of
 * Material's Filled.Check icon (in androidx.compose.material.icons.filled.CheckKt the field is
 * private): a holds the icon once the screen has built it, null before.
 */
public final class CheckKt {
    public static ImageVector a;

    private CheckKt() {
    }
}
