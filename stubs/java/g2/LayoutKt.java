package g2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Thin class under the name that the first commit's pick-locker screen calls Compose's
 * androidx.compose.ui.layout.LayoutKt by: a is materializerOf.
 */
public final class LayoutKt {
    private LayoutKt() {
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> a(Modifier modifier) {
        return androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
    }
}
