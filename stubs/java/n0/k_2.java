package n0;

import androidx.compose.runtime.Composer;

import app.ui.widgets.ComposeCalls;

/**
 * Thin class under the name of the R8 outline that closes an inlined Box/Column/Row in the first
 * commit's Compose code (ComposeCalls.endLayout).
 */
public final class k_2 {
    private k_2() {
    }

    public static void a(Composer composer) {
        ComposeCalls.endLayout(composer);
    }
}
