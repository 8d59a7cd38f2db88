package n0;

import androidx.compose.runtime.Composer;

import app.ui.widgets.ComposeCalls;

/**
 * Thin class under the name of the R8 outline that closes an inlined Box, Column or Row in the
 * first commit's decompiled Compose code; it hands on to ComposeCalls.endLayout, which writes the
 * same group ends.
 */
public final class k_2 {

    private k_2() {
    }

    public static void a(Composer composer) {
        ComposeCalls.endLayout(composer);
    }
}
