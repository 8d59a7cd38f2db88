package p0;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Thin class under the name that the first commit's pick-locker screen calls Compose's ScrollKt
 * by: a is rememberScrollState, b is Modifier.verticalScroll in its $default form (a set bit takes
 * the default: 2 enabled, 4 flingBehavior, 8 reverseScrolling).
 */
public final class ScrollKt {
    private ScrollKt() {
    }

    public static ScrollState a(int initial, Composer composer, int changed, int mask) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(initial, composer, changed, mask);
    }

    public static Modifier b(Modifier modifier, ScrollState state, boolean enabled, FlingBehavior flingBehavior, boolean reverseScrolling, int mask) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled,
                (mask & 4) != 0 ? null : flingBehavior, (mask & 8) == 0 && reverseScrolling);
    }
}
