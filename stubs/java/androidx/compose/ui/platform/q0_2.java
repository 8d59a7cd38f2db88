package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Thin class under the obfuscated name of androidx.compose.ui.platform.CompositionLocalsKt whose
 * static fields the first commit's decompiled Compose code reads: e_4 is LocalDensity, k_3
 * LocalLayoutDirection, o_3 LocalViewConfiguration. It hands them on from CompositionLocalsKt.
 */
public final class q0_2 {
    public static final ProvidableCompositionLocal<Density> e_4 = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<LayoutDirection> k_3 = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal<ViewConfiguration> o_3 = CompositionLocalsKt.getLocalViewConfiguration();

    private q0_2() {
    }
}
