package material;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Thin class under the name that the first commit's ReserveButtonLambda reads Compose Material's
 * LocalTypography by; it hands on to androidx.compose.material.TypographyKt.
 */
public final class MaterialTypography {

    public static final ProvidableCompositionLocal<Typography> LocalTypography = TypographyKt.getLocalTypography();

    private MaterialTypography() {
    }
}
