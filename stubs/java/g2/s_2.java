package g2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Thin class under the obfuscated name of androidx.compose.ui.layout.LayoutKt that the first
 * commit's decompiled Compose code calls materializerOf by; it hands on to LayoutKt.
 */
public final class s_2 {

    private s_2() {
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> a(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
