package s0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Thin class under the name that the first commit's pick-locker screen calls Compose's BoxKt
 * by: d is rememberBoxMeasurePolicy.
 */
public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }
}
