package z0;

import androidx.compose.material.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Thin class under the name that the first commit's pick-locker screen reads Compose Material's
 * TypographyKt by: a_5 is LocalTypography.
 */
public final class TypographyKt {
    public static final ProvidableCompositionLocal<Typography> a_5 = androidx.compose.material.TypographyKt.getLocalTypography();

    private TypographyKt() {
    }
}
