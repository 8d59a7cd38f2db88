package s0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Thin class under the obfuscated name of androidx.compose.foundation.layout.RowKt that the first
 * commit's decompiled Compose code calls rowMeasurePolicy by; it hands on to RowKt.
 */
public final class x0_2 {

    private x0_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
