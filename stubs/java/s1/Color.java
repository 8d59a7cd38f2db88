package s1;

import app.ui.widgets.ComposeCallsPick;
import app.ui.widgets.ComposeCallsReserve;

/**
 * Thin class under the name that the first commit's pick-locker screen reads the constants of
 * Compose's androidx.compose.ui.graphics.Color by, each as its packed long: c Black, d Gray,
 * i Unspecified (through the bridges in app.ui.widgets.ComposeCallsPick and ComposeCallsReserve).
 */
public final class Color {
    public static final long c = ComposeCallsPick.black();
    public static final long d = ComposeCallsReserve.gray();
    public static final long i = ComposeCallsPick.unspecified();

    private Color() {
    }
}
