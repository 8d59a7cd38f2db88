package z0;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Thin class under the obfuscated name of androidx.compose.material.TypographyKt whose static
 * field a_5 (LocalTypography) the first commit's decompiled Compose code reads; it hands it on.
 */
public final class m3_2 {
    public static final ProvidableCompositionLocal<Typography> a_5 = TypographyKt.getLocalTypography();

    private m3_2() {
    }
}
